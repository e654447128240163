package app.resources;

/**
 * Each field holds the int whose hex digits follow "style" in its name. For example, style7f120000
 * is 0x7f120000 = 2131886080, and style7f120023 is 2131886080 + 0x23 (35) = 2131886115. A renamed
 * field or a changed value must keep name and number in step. The fields are static but not final,
 * so code can reassign them at run time and the compiler does not inline them into callers.
 */
public abstract class StyleIds {

	/**
	 * Declaration order carries no meaning. This block steps through three ascending runs in turn:
	 * 0x23–0x3c, 0x57–0x70 and 0x8b–0xa4. Its first three fields are 2131886115, 2131886167 and
	 * 2131886219.
	 */
	public static int style7f120023 = 2131886115;
	public static int style7f120057 = 2131886167;
	public static int style7f12008b = 2131886219;
	public static int style7f120024 = 2131886116;
	public static int style7f120058 = 2131886168;
	public static int style7f12008c = 2131886220;
	public static int style7f120025 = 2131886117;
	public static int style7f120059 = 2131886169;
	public static int style7f12008d = 2131886221;
	public static int style7f120026 = 2131886118;
	public static int style7f12005a = 2131886170;
	public static int style7f12008e = 2131886222;
	public static int style7f120027 = 2131886119;
	public static int style7f12005b = 2131886171;
	public static int style7f12008f = 2131886223;
	public static int style7f120028 = 2131886120;
	public static int style7f12005c = 2131886172;
	public static int style7f120090 = 2131886224;
	public static int style7f120029 = 2131886121;
	public static int style7f12005d = 2131886173;
	public static int style7f120091 = 2131886225;
	public static int style7f12002a = 2131886122;
	public static int style7f12005e = 2131886174;
	public static int style7f120092 = 2131886226;
	public static int style7f12002b = 2131886123;
	public static int style7f12005f = 2131886175;
	public static int style7f120093 = 2131886227;
	public static int style7f12002c = 2131886124;
	public static int style7f120060 = 2131886176;
	public static int style7f120094 = 2131886228;
	public static int style7f12002d = 2131886125;
	public static int style7f120061 = 2131886177;
	public static int style7f120095 = 2131886229;
	public static int style7f12002e = 2131886126;
	public static int style7f120062 = 2131886178;
	public static int style7f120096 = 2131886230;
	public static int style7f12002f = 2131886127;
	public static int style7f120063 = 2131886179;
	public static int style7f120097 = 2131886231;
	public static int style7f120030 = 2131886128;
	public static int style7f120064 = 2131886180;
	public static int style7f120098 = 2131886232;
	public static int style7f120031 = 2131886129;
	public static int style7f120065 = 2131886181;
	public static int style7f120099 = 2131886233;
	public static int style7f120032 = 2131886130;
	public static int style7f120066 = 2131886182;
	public static int style7f12009a = 2131886234;
	public static int style7f120033 = 2131886131;
	public static int style7f120067 = 2131886183;
	public static int style7f12009b = 2131886235;
	public static int style7f120034 = 2131886132;
	public static int style7f120068 = 2131886184;
	public static int style7f12009c = 2131886236;
	public static int style7f120035 = 2131886133;
	public static int style7f120069 = 2131886185;
	public static int style7f12009d = 2131886237;
	public static int style7f120036 = 2131886134;
	public static int style7f12006a = 2131886186;
	public static int style7f12009e = 2131886238;
	public static int style7f120037 = 2131886135;
	public static int style7f12006b = 2131886187;
	public static int style7f12009f = 2131886239;
	public static int style7f120038 = 2131886136;
	public static int style7f12006c = 2131886188;
	public static int style7f1200a0 = 2131886240;
	public static int style7f120039 = 2131886137;
	public static int style7f12006d = 2131886189;
	public static int style7f1200a1 = 2131886241;
	public static int style7f12003a = 2131886138;
	public static int style7f12006e = 2131886190;
	public static int style7f1200a2 = 2131886242;
	public static int style7f12003b = 2131886139;
	public static int style7f12006f = 2131886191;
	public static int style7f1200a3 = 2131886243;
	public static int style7f12003c = 2131886140;
	public static int style7f120070 = 2131886192;
	public static int style7f1200a4 = 2131886244;

	/**
	 * Here the three runs are 0x00–0x22, 0x3d–0x56 and 0x71–0x8a. The first run skips 0x04–0x0b
	 * and 0x0d, so no field in this class holds 2131886084 through 2131886091, or 2131886093.
	 */
	public static int style7f120000 = 2131886080;
	public static int style7f12003d = 2131886141;
	public static int style7f120071 = 2131886193;
	public static int style7f120001 = 2131886081;
	public static int style7f12003e = 2131886142;
	public static int style7f120072 = 2131886194;
	public static int style7f120002 = 2131886082;
	public static int style7f12003f = 2131886143;
	public static int style7f120073 = 2131886195;
	public static int style7f120003 = 2131886083;
	public static int style7f120040 = 2131886144;
	public static int style7f120074 = 2131886196;
	public static int style7f12000c = 2131886092;
	public static int style7f120041 = 2131886145;
	public static int style7f120075 = 2131886197;
	public static int style7f12000e = 2131886094;
	public static int style7f120042 = 2131886146;
	public static int style7f120076 = 2131886198;
	public static int style7f12000f = 2131886095;
	public static int style7f120043 = 2131886147;
	public static int style7f120077 = 2131886199;
	public static int style7f120010 = 2131886096;
	public static int style7f120044 = 2131886148;
	public static int style7f120078 = 2131886200;
	public static int style7f120011 = 2131886097;
	public static int style7f120045 = 2131886149;
	public static int style7f120079 = 2131886201;
	public static int style7f120012 = 2131886098;
	public static int style7f120046 = 2131886150;
	public static int style7f12007a = 2131886202;
	public static int style7f120013 = 2131886099;
	public static int style7f120047 = 2131886151;
	public static int style7f12007b = 2131886203;
	public static int style7f120014 = 2131886100;
	public static int style7f120048 = 2131886152;
	public static int style7f12007c = 2131886204;
	public static int style7f120015 = 2131886101;
	public static int style7f120049 = 2131886153;
	public static int style7f12007d = 2131886205;
	public static int style7f120016 = 2131886102;
	public static int style7f12004a = 2131886154;
	public static int style7f12007e = 2131886206;
	public static int style7f120017 = 2131886103;
	public static int style7f12004b = 2131886155;
	public static int style7f12007f = 2131886207;
	public static int style7f120018 = 2131886104;
	public static int style7f12004c = 2131886156;
	public static int style7f120080 = 2131886208;
	public static int style7f120019 = 2131886105;
	public static int style7f12004d = 2131886157;
	public static int style7f120081 = 2131886209;
	public static int style7f12001a = 2131886106;
	public static int style7f12004e = 2131886158;
	public static int style7f120082 = 2131886210;
	public static int style7f12001b = 2131886107;
	public static int style7f12004f = 2131886159;
	public static int style7f120083 = 2131886211;
	public static int style7f12001c = 2131886108;
	public static int style7f120050 = 2131886160;
	public static int style7f120084 = 2131886212;
	public static int style7f12001d = 2131886109;
	public static int style7f120051 = 2131886161;
	public static int style7f120085 = 2131886213;
	public static int style7f12001e = 2131886110;
	public static int style7f120052 = 2131886162;
	public static int style7f120086 = 2131886214;
	public static int style7f12001f = 2131886111;
	public static int style7f120053 = 2131886163;
	public static int style7f120087 = 2131886215;
	public static int style7f120020 = 2131886112;
	public static int style7f120054 = 2131886164;
	public static int style7f120088 = 2131886216;
	public static int style7f120021 = 2131886113;
	public static int style7f120055 = 2131886165;
	public static int style7f120089 = 2131886217;
	public static int style7f120022 = 2131886114;
	public static int style7f120056 = 2131886166;
	public static int style7f12008a = 2131886218;

	/**
	 * These twelve run in plain order, from 0x7f1200a5 = 2131886245 up to 0x7f1200b0 = 2131886256,
	 * and hold the highest values in the class.
	 */
	public static int style7f1200a5 = 2131886245;
	public static int style7f1200a6 = 2131886246;
	public static int style7f1200a7 = 2131886247;
	public static int style7f1200a8 = 2131886248;
	public static int style7f1200a9 = 2131886249;
	public static int style7f1200aa = 2131886250;
	public static int style7f1200ab = 2131886251;
	public static int style7f1200ac = 2131886252;
	public static int style7f1200ad = 2131886253;
	public static int style7f1200ae = 2131886254;
	public static int style7f1200af = 2131886255;
	public static int style7f1200b0 = 2131886256;

	/** The SVGA badge animations of VIP levels 1 to 3 (raw files). */
	public static int vipBadgeLevel1 = com.jalvivo.uniya.R.raw.vip_badge_level1;
	public static int vipBadgeLevel2 = com.jalvivo.uniya.R.raw.vip_badge_level2;
	public static int vipBadgeLevel3 = com.jalvivo.uniya.R.raw.vip_badge_level3;
}
