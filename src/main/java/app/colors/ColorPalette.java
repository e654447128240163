/*
 * Defines a fixed Compose color palette in three layers. The first is private swatch fields, each
 * filled by its own ColorKt.Color call or copied from another swatch while the class initializes.
 * The second is getSwatch accessors that return those fields unchanged. The third is role-named
 * public constants and getters that point several UI roles at the same swatches. Nothing changes
 * after the class loads, so no call order is needed beyond first access triggering initialization.
 * Many colors repeat under _2, _3 suffixes, and many roles share one swatch, so distinct members
 * often return equal values.
 */
package app.colors;

import androidx.compose.ui.graphics.ColorKt;
/**
 * Holds the app's colors as static constants built once by ColorKt and read through static
 * getters. The class is abstract and has no instance state, so it is used only through its static
 * members. Each field name carries the color as eight hex digits, and the decimal literal beside
 * it is that same hex value read as an unsigned 32-bit number.
 */
public abstract class ColorPalette {

    /* Colors */

    private static final long swatchFF00D9A5 = ColorKt.Color(4278245797L);
    /**
     * 4294967295L is 0xFFFFFFFF, the largest unsigned 32-bit value, which is opaque white. It is
     * above Integer.MAX_VALUE (2147483647), so it needs the L suffix and resolves to the long
     * overload of ColorKt.Color, which reads the color from the low 32 bits. The field keeps the
     * Color that call returns, which is not this literal, so callers must treat it as a Compose
     * Color rather than as an ARGB number.
     */
    private static final long swatchFFFFFFFF = ColorKt.Color(4294967295L);
    /**
     * 4278190080 is 0xFF000000: only the alpha byte is set, so this is opaque black with zero red,
     * green and blue.
     */
    private static final long swatchFF000000 = ColorKt.Color(4278190080L);
    private static final long swatchFFA6A6A6 = ColorKt.Color(4289111718L);
    private static final long swatchFFBBBBBC = ColorKt.Color(4290493372L);
    private static final long swatchFF16266A = ColorKt.Color(4279641706L);
    /**
     * Same literal as swatchFFA6A6A6, passed to ColorKt.Color a second time, so both fields hold
     * equal values. The suffix only keeps the names distinct; editing one leaves its twins
     * unchanged.
     */
    private static final long swatchFFA6A6A6_2 = ColorKt.Color(4289111718L);
    private static final long swatchFF858585 = ColorKt.Color(4286940549L);
    private static final long swatchFFCFCFCF = ColorKt.Color(4291809231L);
    private static final long swatchFFD5D5D5 = ColorKt.Color(4292203989L);
    private static final long swatchFF773812 = ColorKt.Color(4286003218L);
    private static final long swatchFFF93E29 = ColorKt.Color(4294524457L);
    /**
     * 872415231 is 0x33FFFFFF (0x33000000 = 855638016 plus 0xFFFFFF = 16777215). It fits in an
     * int, so it has no L suffix and picks the int overload of ColorKt.Color, which takes the same
     * ARGB layout. The result is white at alpha 0x33, which is 51 of 255, about 20% opacity.
     */
    private static final long swatch33FFFFFF = ColorKt.Color(872415231);
    /**
     * 452984831 is 0x1AFFFFFF, white at alpha 26 of 255, about 10%. The rowBackground constant and
     * the mode-row, content-block and field background getters all read this field.
     */
    private static final long swatch1AFFFFFF = ColorKt.Color(452984831);
    private static final long swatch0DFFFFFF = ColorKt.Color(234881023);
    private static final long swatchFF666666 = ColorKt.Color(4284900966L);
    private static final long swatchFFAAAAAA = ColorKt.Color(4289374890L);
    private static final long swatchFF2A2A3E = ColorKt.Color(4280953406L);
    private static final long swatchFFFF6B9D = ColorKt.Color(4294929309L);
    /**
     * Repeats the first swatch: 4278245797 = 0xFF000000 (4278190080) + 0xD9A5 (55717).
     * acceptGradientStart reads the first field, not this copy.
     */
    private static final long swatchFF00D9A5_2 = ColorKt.Color(4278245797L);
    private static final long swatchFF5B5A70 = ColorKt.Color(4284177008L);
    private static final long swatchFFFFFFFF_2 = ColorKt.Color(4294967295L);
    private static final long swatchFF65657B = ColorKt.Color(4284835195L);
    private static final long swatchFF80FEFF = ColorKt.Color(4286643967L);
    private static final long swatchFF141424 = ColorKt.Color(4279505956L);
    private static final long swatchFF525252 = ColorKt.Color(4283585106L);
    private static final long swatchFF7C7C7C = ColorKt.Color(4286348412L);
    private static final long swatchFF963D3D = ColorKt.Color(4288036157L);
    private static final long swatchFF6C6C6C = ColorKt.Color(4285295724L);
    private static final long swatchFF2F78FF = ColorKt.Color(4281301247L);
    private static final long swatchFFF753BF = ColorKt.Color(4294398911L);
    private static final long swatchFF21834F = ColorKt.Color(4280386383L);
    private static final long swatchFF7D4AF3 = ColorKt.Color(4286401267L);
    private static final long swatchFF6E6E6E = ColorKt.Color(4285427310L);
    private static final long swatchFFA281FF = ColorKt.Color(4288840191L);
    private static final long swatchFF717171 = ColorKt.Color(4285624689L);
    private static final long swatchFF999999 = ColorKt.Color(4288256409L);
    private static final long swatchFF4076FF = ColorKt.Color(4282414847L);
    private static final long swatchFF963D3D_2 = ColorKt.Color(4288036157L);
    private static final long swatchFF6C6C6C_2 = ColorKt.Color(4285295724L);
    private static final long swatchFF43FF50 = ColorKt.Color(4282646352L);
    private static final long swatchFFFFFFFF_3 = ColorKt.Color(4294967295L);
    private static final long swatchFF65657B_2 = ColorKt.Color(4284835195L);
    private static final long swatchFFFFFFFF_4 = ColorKt.Color(4294967295L);
    private static final long swatchFF7D7C95 = ColorKt.Color(4286413973L);
    private static final long swatchFFA6A6A6_3 = ColorKt.Color(4289111718L);
    private static final long swatchFFAFAFAF = ColorKt.Color(4289703855L);
    private static final long swatchFFDD64FC = ColorKt.Color(4292699388L);
    private static final long swatchFF6155FF = ColorKt.Color(4284569087L);
    private static final long swatchFFBDBDBD = ColorKt.Color(4290624957L);
    private static final long swatchFF0F1021 = ColorKt.Color(4279177249L);
    private static final long swatch1AFFFFFF_2 = ColorKt.Color(452984831);
    private static final long swatchFF90909D = ColorKt.Color(4287664285L);
    private static final long swatchFF73728A = ColorKt.Color(4285756042L);
    private static final long swatchFFBD44B4 = ColorKt.Color(4290593972L);
    private static final long swatchFF27283E = ColorKt.Color(4280756286L);
    private static final long swatchFF5062ED = ColorKt.Color(4283458285L);
    private static final long swatchFF4237A9 = ColorKt.Color(4282529705L);
    private static final long swatchFFEDA150 = ColorKt.Color(4293763408L);
    private static final long swatchFFA95D37 = ColorKt.Color(4289289527L);
    private static final long swatch33FFFFFF_2 = ColorKt.Color(872415231);
    private static final long swatchFF73728A_2 = ColorKt.Color(4285756042L);
    private static final long swatchFF4B2798 = ColorKt.Color(4283115416L);
    private static final long swatchFF8A72E8 = ColorKt.Color(4287263464L);
    /**
     * 536870911 is 0x1FFFFFFF (31 × 16777216 = 520093696, plus 16777215), white at alpha 31, about
     * 12%. The divider constant reads this field.
     */
    private static final long swatch1FFFFFFF = ColorKt.Color(536870911);
    private static final long swatch2EFFFFFF = ColorKt.Color(788529151);
    /**
     * 2583691263L is 0x99FFFFFF. Alpha 0x99 is 153, and any alpha above 127 pushes the value past
     * 2^31, so the literal needs L. The result is white at 60% opacity.
     */
    private static final long swatch99FFFFFF = ColorKt.Color(2583691263L);
    private static final long swatchFFA8A8A8 = ColorKt.Color(4289243304L);
    private static final long swatchFFEEB72C = ColorKt.Color(4293834540L);
    private static final long swatchFFF3D53E = ColorKt.Color(4294169918L);
    private static final long swatchFFF5F5F5 = ColorKt.Color(4294309365L);
    private static final long swatchFF333333 = ColorKt.Color(4281545523L);
    private static final long swatchFF666666_2 = ColorKt.Color(4284900966L);
    /**
     * 2147483648L is 0x80000000, exactly Integer.MAX_VALUE + 1, so it cannot be an int literal.
     * Alpha 0x80 = 128 over zero RGB gives half-transparent black, the value getScrimColor
     * returns.
     */
    private static final long swatch80000000 = ColorKt.Color(2147483648L);
    private static final long swatchFF158EFF = ColorKt.Color(4279602943L);
    private static final long swatchFF09C8FF = ColorKt.Color(4278831359L);
    private static final long swatchFF2C84D7 = ColorKt.Color(4281107671L);
    private static final long swatchFFFFF9E7 = ColorKt.Color(4294965735L);
    private static final long swatchFF8D96C6 = ColorKt.Color(4287469254L);
    private static final long swatchFF776EF3 = ColorKt.Color(4286017267L);
    private static final long swatchFF5E64D5 = ColorKt.Color(4284376277L);
    /**
     * 2566914048L = 153 × 16777216, so 0x99000000: black at alpha 153, 60% opacity.
     */
    private static final long swatch99000000 = ColorKt.Color(2566914048L);
    private static final long swatchFF9C9C9C = ColorKt.Color(4288453788L);
    private static final long swatchFF9D9D9D = ColorKt.Color(4288519581L);
    private static final long swatchFFFBE374 = ColorKt.Color(4294697844L);
    private static final long swatchFFF9BF68 = ColorKt.Color(4294557544L);
    private static final long swatchFFFECE9F = ColorKt.Color(4294889119L);
    private static final long swatchFF60340E = ColorKt.Color(4284494862L);
    private static final long swatchFFFDFF3F = ColorKt.Color(4294836031L);
    private static final long swatchFF7D8098 = ColorKt.Color(4286415000L);
    /**
     * 1720289432 = 0x66000000 (1711276032) + 0x898898 (9013400). Alpha 0x66 is 102, below 128, so
     * the value fits in an int and needs no suffix.
     */
    private static final long swatch66898898 = ColorKt.Color(1720289432);
    private static final long swatchFF9B9BAA = ColorKt.Color(4288388010L);
    private static final long swatchFFDEDEDE = ColorKt.Color(4292796126L);
    private static final long swatch2EFFFFFF_2 = ColorKt.Color(788529151);
    private static final long swatchFF3D53F5 = ColorKt.Color(4282209269L);
    private static final long swatchFF5A7CFF = ColorKt.Color(4284120319L);
    private static final long swatchFFFF2A85 = ColorKt.Color(4294912645L);
    private static final long swatchFFFF4AA4 = ColorKt.Color(4294920868L);
    private static final long swatchFFE92573 = ColorKt.Color(4293469555L);
    /**
     * Second independent call with the FFE92573 literal. getSwatchFFE92573 and getSwatchFFE92573_2
     * each return one of the two copies, and both give the same color.
     */
    private static final long swatchFFE92573_2 = ColorKt.Color(4293469555L);
    private static final long swatchFF234DD6 = ColorKt.Color(4280503766L);
    private static final long swatchFF2F5CF2 = ColorKt.Color(4281294066L);
    private static final long swatchFF111A44 = ColorKt.Color(4279310916L);
    private static final long swatchFF2A1235 = ColorKt.Color(4280947253L);
    /**
     * 3424067129L = 0xCC000000 (204 × 16777216 = 3422552064) + 0x171E39 (1515065). Alpha 204 of
     * 255 gives 80% opacity.
     */
    private static final long swatchCC171E39 = ColorKt.Color(3424067129L);
    private static final long swatchFFFFFFFF_5 = ColorKt.Color(4294967295L);
    private static final long swatchFF767892 = ColorKt.Color(4285954194L);
    /**
     * 2164260863L = 0x80000000 (2147483648) + 16777215, which is white at 50%. textTertiary and
     * the unselected, hint and applied text getters read this field.
     */
    private static final long swatch80FFFFFF = ColorKt.Color(2164260863L);
    private static final long swatchFFEF3FFA = ColorKt.Color(4293869562L);
    private static final long swatchFF7B7B7F = ColorKt.Color(4286282623L);
    private static final long swatchFFFFEF3B = ColorKt.Color(4294963003L);
    private static final long swatchFFAB71E8 = ColorKt.Color(4289425896L);
    private static final long swatchFF3AB66B = ColorKt.Color(4282037867L);
    private static final long swatchFF5D5E70 = ColorKt.Color(4284309104L);
    /**
     * 3019898879L = 179 × 16777216 (3003121664) + 16777215, so 0xB3FFFFFF: white at alpha 179,
     * about 70%. Both secondary text constants and three secondary getters read it.
     */
    private static final long swatchB3FFFFFF = ColorKt.Color(3019898879L);
    private static final long swatchFFFF7DAB = ColorKt.Color(4294933931L);
    private static final long swatchFFB7BAC4 = ColorKt.Color(4290230980L);
    /**
     * This is the only ColorKt call for the 0x66000000 value. The _2 and _3 fields below copy
     * its result rather than calling the factory again.
     */
    private static final long swatch66000000 = ColorKt.Color(1711276032);
    /**
     * Copies the already-built value instead of calling ColorKt.Color again. Java runs static
     * initializers in declaration order and rejects a forward reference by simple name, so this
     * field must stay below swatch66000000.
     */
    private static final long swatch66000000_2 = swatch66000000;
    /**
     * Chained through _2, so all three fields hold the single value 1711276032 = 102 × 16777216 =
     * 0x66000000, which is black at 40% alpha.
     */
    private static final long swatch66000000_3 = swatch66000000_2;
    private static final long swatchFFFFFFFF_6 = ColorKt.Color(4294967295L);
    private static final long swatchFF99F1FF = ColorKt.Color(4288279039L);
    private static final long swatchFFFFFFFF_7 = ColorKt.Color(4294967295L);
    private static final long swatchFF44D93E = ColorKt.Color(4282702142L);
    /**
     * Opaque green end stop paired with swatchFF00D9A5 in acceptGradientStart/acceptGradientEnd.
     */
    private static final long swatchFF1CB926 = ColorKt.Color(4280072486L);
    private static final long swatchFF56D5EA = ColorKt.Color(4283880938L);
    private static final long swatchFF35AEE2 = ColorKt.Color(4281708258L);
    private static final long swatchFFFFD61A = ColorKt.Color(4294956570L);
    private static final long swatchFFF7A900 = ColorKt.Color(4294420736L);
    private static final long swatchFF916CB0 = ColorKt.Color(4287720624L);
    /**
     * Start stop of the page background gradient. Four getter names below return it.
     */
    private static final long swatchFF3B255F = ColorKt.Color(4282066271L);
    private static final long swatchFF7850B8 = ColorKt.Color(4286075064L);
    private static final long swatchFF392453 = ColorKt.Color(4281934931L);
    private static final long swatchFF4A3282 = ColorKt.Color(4283052674L);
    private static final long swatch1FFFFFFF_2 = ColorKt.Color(536870911);
    private static final long swatchFF3BDD2A = ColorKt.Color(4282113322L);
    private static final long swatch33FFFFFF_3 = ColorKt.Color(872415231);
    private static final long swatchFF3C275B = ColorKt.Color(4282132315L);
    private static final long swatchFF2F256C = ColorKt.Color(4281279852L);
    /**
     * 620756991 = 36 × 16777216 (603979776) + 16777215, so 0x24FFFFFF: white at alpha 36, about
     * 14%.
     */
    private static final long swatch24FFFFFF = ColorKt.Color(620756991);
    private static final long swatch664B265D = ColorKt.Color(1716201053);
    private static final long swatch66523597 = ColorKt.Color(1716663703);
    private static final long swatchFF8EA8EC = ColorKt.Color(4287539436L);
    private static final long swatchFFD5E4FF = ColorKt.Color(4292207871L);
    private static final long swatchFFCF55FF = ColorKt.Color(4291778047L);
    private static final long swatchFF7166FF = ColorKt.Color(4285622015L);
    private static final long swatchFF33E7E7 = ColorKt.Color(4281591783L);
    private static final long swatchFFB8B4D8 = ColorKt.Color(4290295000L);
    private static final long swatchFFFBE374_2 = ColorKt.Color(4294697844L);
    private static final long swatchFF60340E_2 = ColorKt.Color(4284494862L);
    private static final long swatchFFD4A56A = ColorKt.Color(4292126058L);
    private static final long swatchFFFFFFFF_8 = ColorKt.Color(4294967295L);
    private static final long swatchFFFFF5E6 = ColorKt.Color(4294964710L);
    private static final long swatchFFE8A24C = ColorKt.Color(4293435980L);
    private static final long swatchFF2A2A3E_2 = ColorKt.Color(4280953406L);
    private static final long swatchFF3A3A4E = ColorKt.Color(4282006094L);
    private static final long swatchFFFFFFFF_9 = ColorKt.Color(4294967295L);
    /**
     * Second call with the FFE8A24C literal; swatchFFE8A24C and this field are built separately
     * but hold equal values.
     */
    private static final long swatchFFE8A24C_2 = ColorKt.Color(4293435980L);

    /* Palette */

    public static final long getSwatchFF234DD6() {
        return swatchFF234DD6;
    }

    public static final long getSwatchFFF7A900() {
        return swatchFFF7A900;
    }

    public static final long getSwatchFF2F5CF2() {
        return swatchFF2F5CF2;
    }

    public static final long getSwatchFFFFD61A() {
        return swatchFFFFD61A;
    }

    /**
     * Returns the _2 copy of 788529151 = 46 × 16777216 + 16777215 (0x2EFFFFFF, white at about
     * 18%). getSwatch2EFFFFFF at the end of this group returns the first copy, which has the same
     * value.
     */
    public static final long getSwatch2EFFFFFF_2() {
        return swatch2EFFFFFF_2;
    }

    public static final long getSwatchFF717171() {
        return swatchFF717171;
    }

    public static final long getSwatchFFDEDEDE() {
        return swatchFFDEDEDE;
    }

    public static final long getSwatchFF16266A() {
        return swatchFF16266A;
    }

    public static final long getSwatch66898898() {
        return swatch66898898;
    }

    public static final long getSwatchFF333333() {
        return swatchFF333333;
    }

    public static final long getSwatchFF9B9BAA() {
        return swatchFF9B9BAA;
    }

    public static final long getSwatchFF525252() {
        return swatchFF525252;
    }

    public static final long getSwatchFFFDFF3F() {
        return swatchFFFDFF3F;
    }

    public static final long getSwatchFF666666_2() {
        return swatchFF666666_2;
    }

    public static final long getSwatchFF7D8098() {
        return swatchFF7D8098;
    }

    public static final long getSwatchFF773812() {
        return swatchFF773812;
    }

    public static final long getSwatch33FFFFFF_2() {
        return swatch33FFFFFF_2;
    }

    public static final long getSwatchFF7C7C7C() {
        return swatchFF7C7C7C;
    }

    public static final long getSwatchFF73728A_2() {
        return swatchFF73728A_2;
    }

    public static final long getSwatchFF858585() {
        return swatchFF858585;
    }

    public static final long getSwatchFF4237A9() {
        return swatchFF4237A9;
    }

    /**
     * FFA6A6A6 has three fields and three accessors: this one, getSwatchFFA6A6A6 and
     * getSwatchFFA6A6A6_3. All return the same opaque grey, so callers can move between them
     * without a visible change.
     */
    public static final long getSwatchFFA6A6A6_2() {
        return swatchFFA6A6A6_2;
    }

    public static final long getSwatchFF5062ED() {
        return swatchFF5062ED;
    }

    public static final long getSwatchFFBBBBBC() {
        return swatchFFBBBBBC;
    }

    public static final long getSwatchFF27283E() {
        return swatchFF27283E;
    }

    public static final long getSwatchFFCFCFCF() {
        return swatchFFCFCFCF;
    }

    public static final long getSwatchFFA95D37() {
        return swatchFFA95D37;
    }

    public static final long getSwatchFFD5D5D5() {
        return swatchFFD5D5D5;
    }

    public static final long getSwatchFFEDA150() {
        return swatchFFEDA150;
    }

    public static final long getSwatchFFF93E29() {
        return swatchFFF93E29;
    }

    public static final long getSwatchFF90909D() {
        return swatchFF90909D;
    }

    public static final long getSwatchFFA6A6A6() {
        return swatchFFA6A6A6;
    }

    public static final long getSwatchFF73728A() {
        return swatchFF73728A;
    }

    /**
     * Several numbered copies of opaque white each have an accessor (plain, _2, _4, _5, _6, _7,
     * _8). Every one returns the same color as getSwatchFFFFFFFF.
     */
    public static final long getSwatchFFFFFFFF_2() {
        return swatchFFFFFFFF_2;
    }

    public static final long getSwatchFFBD44B4() {
        return swatchFFBD44B4;
    }

    public static final long getSwatchFF65657B() {
        return swatchFF65657B;
    }

    public static final long getSwatchFF0F1021() {
        return swatchFF0F1021;
    }

    public static final long getSwatchFFFFFFFF() {
        return swatchFFFFFFFF;
    }

    public static final long getSwatchFF5D5E70() {
        return swatchFF5D5E70;
    }

    public static final long getSwatchFF3AB66B() {
        return swatchFF3AB66B;
    }

    public static final long getSwatchFFAB71E8() {
        return swatchFFAB71E8;
    }

    public static final long getSwatchFF2A1235() {
        return swatchFF2A1235;
    }

    public static final long getSwatchFF111A44() {
        return swatchFF111A44;
    }

    /**
     * Returns the 80%-alpha swatch traced at its field. It is the only CC-alpha color in the
     * palette.
     */
    public static final long getSwatchCC171E39() {
        return swatchCC171E39;
    }

    public static final long getSwatchFF7B7B7F() {
        return swatchFF7B7B7F;
    }

    public static final long getSwatchFFF5F5F5() {
        return swatchFFF5F5F5;
    }

    public static final long getSwatchFFFFEF3B() {
        return swatchFFFFEF3B;
    }

    public static final long getSwatch1AFFFFFF() {
        return swatch1AFFFFFF;
    }

    public static final long getSwatchFFEF3FFA() {
        return swatchFFEF3FFA;
    }

    public static final long getSwatchFF5B5A70() {
        return swatchFF5B5A70;
    }

    public static final long getSwatchFFFFFFFF_5() {
        return swatchFFFFFFFF_5;
    }

    public static final long getSwatchFF141424() {
        return swatchFF141424;
    }

    public static final long getSwatchFF767892() {
        return swatchFF767892;
    }

    public static final long getSwatchFF2A2A3E() {
        return swatchFF2A2A3E;
    }

    public static final long getSwatchFFBDBDBD() {
        return swatchFFBDBDBD;
    }

    /**
     * Returns the same half-transparent black field that getScrimColor returns.
     */
    public static final long getSwatch80000000() {
        return swatch80000000;
    }

    /**
     * Returns the copy chained from swatch66000000, so it equals getSwatch66000000_2 and the
     * original field.
     */
    public static final long getSwatch66000000_3() {
        return swatch66000000_3;
    }

    public static final long getSwatchFFDD64FC() {
        return swatchFFDD64FC;
    }

    public static final long getSwatchFFB7BAC4() {
        return swatchFFB7BAC4;
    }

    public static final long getSwatchFF6155FF() {
        return swatchFF6155FF;
    }

    public static final long getSwatch66000000_2() {
        return swatch66000000_2;
    }

    public static final long getSwatchFFF753BF() {
        return swatchFFF753BF;
    }

    public static final long getSwatchFFFF7DAB() {
        return swatchFFFF7DAB;
    }

    public static final long getSwatchFF7D4AF3() {
        return swatchFF7D4AF3;
    }

    public static final long getSwatchFF99F1FF() {
        return swatchFF99F1FF;
    }

    public static final long getSwatchFF6E6E6E() {
        return swatchFF6E6E6E;
    }

    public static final long getSwatchFFFFFFFF_6() {
        return swatchFFFFFFFF_6;
    }

    public static final long getSwatchFF43FF50() {
        return swatchFF43FF50;
    }

    public static final long getSwatchFFFFFFFF_7() {
        return swatchFFFFFFFF_7;
    }

    public static final long getSwatchFFFFF9E7() {
        return swatchFFFFF9E7;
    }

    public static final long getSwatchFFA8A8A8() {
        return swatchFFA8A8A8;
    }

    public static final long getSwatchFF9D9D9D() {
        return swatchFF9D9D9D;
    }

    public static final long getSwatchFF2C84D7() {
        return swatchFF2C84D7;
    }

    public static final long getSwatchFF8D96C6() {
        return swatchFF8D96C6;
    }

    public static final long getSwatchFFFECE9F() {
        return swatchFFFECE9F;
    }

    /**
     * Returns the first of the two FF00D9A5 fields, the one acceptGradientStart also copies.
     */
    public static final long getSwatchFF00D9A5() {
        return swatchFF00D9A5;
    }

    public static final long getSwatchFFF9BF68() {
        return swatchFFF9BF68;
    }

    public static final long getSwatchFF7D7C95() {
        return swatchFF7D7C95;
    }

    public static final long getSwatchFF60340E() {
        return swatchFF60340E;
    }

    public static final long getSwatchFFA6A6A6_3() {
        return swatchFFA6A6A6_3;
    }

    public static final long getSwatchFFFBE374() {
        return swatchFFFBE374;
    }

    public static final long getSwatchFFFFFFFF_4() {
        return swatchFFFFFFFF_4;
    }

    public static final long getSwatchFFFFFFFF_8() {
        return swatchFFFFFFFF_8;
    }

    public static final long getSwatchFFAFAFAF() {
        return swatchFFAFAFAF;
    }

    public static final long getSwatchFF09C8FF() {
        return swatchFF09C8FF;
    }

    public static final long getSwatchFFFF4AA4() {
        return swatchFFFF4AA4;
    }

    public static final long getSwatchFF158EFF() {
        return swatchFF158EFF;
    }

    public static final long getSwatchFFFF2A85() {
        return swatchFFFF2A85;
    }

    public static final long getSwatch1AFFFFFF_2() {
        return swatch1AFFFFFF_2;
    }

    public static final long getSwatchFF5A7CFF() {
        return swatchFF5A7CFF;
    }

    public static final long getSwatchFFF3D53E() {
        return swatchFFF3D53E;
    }

    public static final long getSwatchFF3D53F5() {
        return swatchFF3D53F5;
    }

    public static final long getSwatchFFEEB72C() {
        return swatchFFEEB72C;
    }

    public static final long getSwatchFFE92573() {
        return swatchFFE92573;
    }

    /**
     * Returns the 60% white field; getSwatchS further down returns this same field.
     */
    public static final long getSwatch99FFFFFF() {
        return swatch99FFFFFF;
    }

    public static final long getSwatchFFE92573_2() {
        return swatchFFE92573_2;
    }

    /**
     * Returns the first 0x2EFFFFFF copy; it equals getSwatch2EFFFFFF_2.
     */
    public static final long getSwatch2EFFFFFF() {
        return swatch2EFFFFFF;
    }

    /* Names the screens use for the swatches above */

    public static final long primaryText = swatchFFFFFFFF;
    /**
     * Role names are public static final fields assigned from the swatches above. A read of
     * another non-constant field is not a compile-time constant, so Java does not inline these
     * into callers; they are filled at class initialization. Each must stay below the swatch it
     * copies, or the forward reference fails to compile. primaryText, textPrimary, titleText,
     * topBarTitle and menuTitle all hold the same opaque white.
     */
    public static final long textPrimary = swatchFFFFFFFF;
    /**
     * Holds FF16266A. getPageBackground further down returns FF0F1021, so the field and the getter
     * with the similar name give different colors.
     */
    public static final long pageBackground = swatchFF16266A;
    public static final long titleText = swatchFFFFFFFF;
    public static final long topBarTitle = swatchFFFFFFFF;
    public static final long menuTitle = swatchFFFFFFFF;
    /**
     * Both secondary text names hold the 70% white from swatchB3FFFFFF; textTertiary below drops
     * to 50%.
     */
    public static final long textSecondary = swatchB3FFFFFF;
    public static final long secondaryText = swatchB3FFFFFF;
    public static final long textTertiary = swatch80FFFFFF;
    public static final long divider = swatch1FFFFFFF;
    /**
     * sheetBackground is FF2A1235, the same swatch as getDialogBackground. screenBackground is
     * FF0F1021, the same swatch as getScreenBackground.
     */
    public static final long sheetBackground = swatchFF2A1235;
    public static final long screenBackground = swatchFF0F1021;
    public static final long rowBackground = swatch1AFFFFFF;
    /**
     * Two gradient pairs that exist only as fields, with no getters: accept runs from FF00D9A5 to
     * FF1CB926, and reject runs from FFFF6B9D to FFF93E29.
     */
    public static final long acceptGradientStart = swatchFF00D9A5;
    public static final long acceptGradientEnd = swatchFF1CB926;
    public static final long rejectGradientStart = swatchFFFF6B9D;
    public static final long rejectGradientEnd = swatchFFF93E29;

    /**
     * These role getters are plain static methods, unlike the final accessors above. They return
     * the private swatch directly rather than the public constants, which gives the same value.
     * All fourteen in this first run return opaque white.
     */
    public static long getTextPrimary() { return swatchFFFFFFFF; }
    public static long getPrimaryTextColor() { return swatchFFFFFFFF; }
    public static long getPrimaryText() { return swatchFFFFFFFF; }
    public static long getTextColor() { return swatchFFFFFFFF; }
    public static long getWhite() { return swatchFFFFFFFF; }
    public static long getSwatchb() { return swatchFFFFFFFF; }
    public static long getSwatcha() { return swatchFFFFFFFF; }
    public static long getSwatchd() { return swatchFFFFFFFF; }
    public static long getTitleTextColor() { return swatchFFFFFFFF; }
    public static long getHeaderTextColor() { return swatchFFFFFFFF; }
    public static long getSectionTitleColor() { return swatchFFFFFFFF; }
    public static long getSectionTitle() { return swatchFFFFFFFF; }
    public static long getButtonTextColor() { return swatchFFFFFFFF; }
    public static long getCustomItemText() { return swatchFFFFFFFF; }
    /**
     * Three names for the 70% white secondary text color, the same value as textSecondary.
     */
    public static long getTextSecondary() { return swatchB3FFFFFF; }
    public static long getSecondaryTextColor() { return swatchB3FFFFFF; }
    public static long getSectionCountColor() { return swatchB3FFFFFF; }
    /**
     * Returns the 60% white field, the same one getSwatch99FFFFFF returns.
     */
    public static long getSwatchS() { return swatch99FFFFFF; }
    /**
     * Unselected, hint and applied text all use the 50% white from swatch80FFFFFF, the value
     * textTertiary holds.
     */
    public static long getUnselectedText() { return swatch80FFFFFF; }
    public static long getHintText() { return swatch80FFFFFF; }
    public static long getAppliedText() { return swatch80FFFFFF; }
    /**
     * getAccent and getGlowPrimary share FF7D4AF3, which is also the start of the apply gradient.
     * getGlowSecondary pairs it with FFFF4AA4.
     */
    public static long getAccent() { return swatchFF7D4AF3; }
    public static long getGlowPrimary() { return swatchFF7D4AF3; }
    public static long getGlowSecondary() { return swatchFFFF4AA4; }
    /**
     * Highlight and price text share FFFFD61A, which is also the first stop of the VIP gradient.
     */
    public static long getHighlightTextColor() { return swatchFFFFD61A; }
    public static long getPriceText() { return swatchFFFFD61A; }
    /**
     * Both dialog background names return FF2A1235, as do getSwatchr, getSwatchY,
     * getBackgroundMiddle and the sheetBackground field.
     */
    public static long getDialogBackground() { return swatchFF2A1235; }
    public static long getDialogBackgroundColor() { return swatchFF2A1235; }
    /**
     * Card and item backgrounds share the opaque FF27283E swatch.
     */
    public static long getCardBackground() { return swatchFF27283E; }
    public static long getItemBackground() { return swatchFF27283E; }
    /**
     * Three background roles drawn at 10% white, the same field rowBackground holds.
     */
    public static long getModeRowBackground() { return swatch1AFFFFFF; }
    public static long getContentBlockBackground() { return swatch1AFFFFFF; }
    public static long getFieldBackgroundColor() { return swatch1AFFFFFF; }
    public static long getSwatchr() { return swatchFF2A1235; }
    public static long getSwatchY() { return swatchFF2A1235; }
    /**
     * Returns swatchFF000000, opaque black.
     */
    public static long getSwatchv0() { return swatchFF000000; }
    /**
     * Screen and page background getters both return FF0F1021, which is also the bottom and end
     * stop of the background gradient.
     */
    public static long getScreenBackground() { return swatchFF0F1021; }
    public static long getPageBackground() { return swatchFF0F1021; }
    public static long getScrimColor() { return swatch80000000; }
    /**
     * Applied border and cancel button share the 20% white swatch33FFFFFF.
     */
    public static long getAppliedBorder() { return swatch33FFFFFF; }
    public static long getCancelButtonColor() { return swatch33FFFFFF; }
    /**
     * Background gradient stops. Top, Start and both GradientStart names give FF3B255F.
     * getBackgroundMiddle gives FF2A1235. Bottom, End and both GradientEnd names give FF0F1021. A
     * two-stop caller using Start and End therefore skips the middle color that a
     * Top/Middle/Bottom caller draws.
     */
    public static long getBackgroundTop() { return swatchFF3B255F; }
    public static long getBackgroundStart() { return swatchFF3B255F; }
    public static long getGradientStart() { return swatchFF3B255F; }
    public static long getGradientStartColor() { return swatchFF3B255F; }
    public static long getBackgroundMiddle() { return swatchFF2A1235; }
    public static long getBackgroundBottom() { return swatchFF0F1021; }
    public static long getBackgroundEnd() { return swatchFF0F1021; }
    public static long getGradientEnd() { return swatchFF0F1021; }
    public static long getGradientEndColor() { return swatchFF0F1021; }
    /**
     * Surface is opaque white with FF333333 on top of it, the reverse of the rest of the palette,
     * where white text sits over dark backgrounds.
     */
    public static long getSurface() { return swatchFFFFFFFF; }
    public static long getOnSurface() { return swatchFF333333; }
    /**
     * VIP gradient runs from FFFFD61A to FFF7A900. Its start repeats the highlight text color.
     */
    public static long getOpenVipGradientStart() { return swatchFFFFD61A; }
    public static long getOpenVipGradientEnd() { return swatchFFF7A900; }
    /**
     * Apply gradient runs from FF7D4AF3, the accent color, to FF5062ED.
     */
    public static long getApplyGradientStart() { return swatchFF7D4AF3; }
    public static long getApplyGradientEnd() { return swatchFF5062ED; }
}
