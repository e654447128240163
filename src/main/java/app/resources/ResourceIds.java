package app.resources;

/**
 * Holds the RES_ identifiers with the same rules as ViewIds. The fields are static non-final ints,
 * read at run time, never switch labels, and open to reassignment. The unsuffixed lowercase values
 * run from 2131558428 to 2131558573, uppercase from 2131558574 to 2131558614, and the 0-suffixed
 * ones from 2131558624 to 2131558815. Each run rises strictly and the runs do not overlap, so
 * every value is distinct.
 */
public abstract class ResourceIds {
    public static int RES_A = 2131558574;
    public static int RES_B = 2131558575;
    public static int RES_C = 2131558576;
    public static int RES_D = 2131558577;
    public static int RES_E = 2131558578;
    public static int RES_F = 2131558579;
    public static int RES_G = 2131558580;
    public static int RES_H = 2131558581;
    public static int RES_I = 2131558583;
    public static int RES_J = 2131558584;
    public static int RES_K = 2131558588;
    public static int RES_L = 2131558589;
    public static int RES_M = 2131558590;
    public static int RES_N = 2131558591;
    public static int RES_O = 2131558592;
    public static int RES_P = 2131558593;
    public static int RES_Q = 2131558594;
    public static int RES_R = 2131558605;
    public static int RES_S = 2131558607;
    public static int RES_T = 2131558608;
    public static int RES_U = 2131558609;
    public static int RES_V = 2131558610;
    public static int RES_W = 2131558611;
    public static int RES_X = 2131558612;
    public static int RES_Y = 2131558613;
    public static int RES_Z = 2131558614;
    /**
     * Declaration interleaves RES_a, RES_a0, RES_b, RES_b0 and so on, so neighbouring lines belong
     * to different value runs. RES_x, RES_y and RES_z have no 0-suffixed partner.
     */
    public static int RES_a = 2131558428;
    public static int RES_a0 = 2131558624;
    public static int RES_b = 2131558429;
    public static int RES_b0 = 2131558625;
    public static int RES_c = 2131558430;
    public static int RES_c0 = 2131558627;
    public static int RES_d = 2131558432;
    public static int RES_d0 = 2131558628;
    public static int RES_e = 2131558433;
    public static int RES_e0 = 2131558629;
    public static int RES_f = 2131558435;
    public static int RES_f0 = 2131558630;
    public static int RES_g = 2131558498;
    public static int RES_g0 = 2131558631;
    public static int RES_h = 2131558499;
    public static int RES_h0 = 2131558642;
    public static int RES_i = 2131558508;
    public static int RES_i0 = 2131558658;
    public static int RES_j = 2131558523;
    public static int RES_j0 = 2131558680;
    public static int RES_k = 2131558526;
    public static int RES_k0 = 2131558681;
    public static int RES_l = 2131558529;
    public static int RES_l0 = 2131558682;
    public static int RES_m = 2131558530;
    public static int RES_m0 = 2131558683;
    public static int RES_n = 2131558532;
    public static int RES_n0 = 2131558686;
    public static int RES_o = 2131558533;
    public static int RES_o0 = 2131558780;
    public static int RES_p = 2131558543;
    public static int RES_p0 = 2131558788;
    public static int RES_q = 2131558544;
    public static int RES_q0 = 2131558792;
    public static int RES_r = 2131558545;
    public static int RES_r0 = 2131558793;
    public static int RES_s = 2131558546;
    public static int RES_s0 = 2131558795;
    public static int RES_t = 2131558547;
    public static int RES_t0 = 2131558796;
    public static int RES_u = 2131558551;
    public static int RES_u0 = 2131558797;
    public static int RES_v = 2131558552;
    public static int RES_v0 = 2131558813;
    public static int RES_w = 2131558554;
    public static int RES_w0 = 2131558815;
    public static int RES_x = 2131558555;
    public static int RES_y = 2131558572;
    public static int RES_z = 2131558573;
    public static int dialog_confirm = com.jalvivo.uniya.R.layout.dialog_confirm;
    public static int dialog_loading = com.jalvivo.uniya.R.layout.dialog_loading;
    public static int dialogCrop = com.jalvivo.uniya.R.layout.dialog_crop;
    public static int view_profile_bubble = com.jalvivo.uniya.R.layout.view_profile_bubble;
}
