package app.res.ids2;

/**
 * Aliases for R.id entries, so the values follow the generated R class rather than fixed numbers
 * as in the sibling id classes.
 */
public final class WidgetIds {
    /**
     * View ids come in pairs for each letter A to Z: the plain name and a 0 variant.
     */
    public static final int viewIdA = R.id.obfuscate_view_a;
    public static final int viewIdA0 = R.id.obfuscate_view_a0;
    public static final int viewIdB = R.id.obfuscate_view_b;
    public static final int viewIdB0 = R.id.obfuscate_view_b0;
    public static final int viewIdC = R.id.obfuscate_view_c;
    public static final int viewIdC0 = R.id.obfuscate_view_c0;
    public static final int viewIdD = R.id.obfuscate_view_d;
    public static final int viewIdD0 = R.id.obfuscate_view_d0;
    public static final int viewIdE = R.id.obfuscate_view_e;
    public static final int viewIdE0 = R.id.obfuscate_view_e0;
    public static final int viewIdF = R.id.obfuscate_view_f;
    public static final int viewIdF0 = R.id.obfuscate_view_f0;
    public static final int viewIdG = R.id.obfuscate_view_g;
    public static final int viewIdG0 = R.id.obfuscate_view_g0;
    public static final int viewIdH = R.id.obfuscate_view_h;
    public static final int viewIdH0 = R.id.obfuscate_view_h0;
    public static final int viewIdI = R.id.obfuscate_view_i;
    public static final int viewIdI0 = R.id.obfuscate_view_i0;
    public static final int viewIdJ = R.id.obfuscate_view_j;
    public static final int viewIdJ0 = R.id.obfuscate_view_j0;
    public static final int viewIdK = R.id.obfuscate_view_k;
    public static final int viewIdK0 = R.id.obfuscate_view_k0;
    public static final int viewIdL = R.id.obfuscate_view_l;
    public static final int viewIdL0 = R.id.obfuscate_view_l0;
    public static final int viewIdM = R.id.obfuscate_view_m;
    public static final int viewIdM0 = R.id.obfuscate_view_m0;
    public static final int viewIdN = R.id.obfuscate_view_n;
    public static final int viewIdN0 = R.id.obfuscate_view_n0;
    public static final int viewIdO = R.id.obfuscate_view_o;
    public static final int viewIdO0 = R.id.obfuscate_view_o0;
    public static final int viewIdP = R.id.obfuscate_view_p;
    public static final int viewIdP0 = R.id.obfuscate_view_p0;
    public static final int viewIdQ = R.id.obfuscate_view_q;
    public static final int viewIdQ0 = R.id.obfuscate_view_q0;
    public static final int viewIdR = R.id.obfuscate_view_r;
    public static final int viewIdR0 = R.id.obfuscate_view_r0;
    public static final int viewIdS = R.id.obfuscate_view_s;
    public static final int viewIdS0 = R.id.obfuscate_view_s0;
    public static final int viewIdT = R.id.obfuscate_view_t;
    public static final int viewIdT0 = R.id.obfuscate_view_t0;
    public static final int viewIdU = R.id.obfuscate_view_u;
    public static final int viewIdU0 = R.id.obfuscate_view_u0;
    public static final int viewIdV = R.id.obfuscate_view_v;
    public static final int viewIdV0 = R.id.obfuscate_view_v0;
    public static final int viewIdW = R.id.obfuscate_view_w;
    public static final int viewIdW0 = R.id.obfuscate_view_w0;
    public static final int viewIdX = R.id.obfuscate_view_x;
    public static final int viewIdX0 = R.id.obfuscate_view_x0;
    public static final int viewIdY = R.id.obfuscate_view_y;
    public static final int viewIdY0 = R.id.obfuscate_view_y0;
    public static final int viewIdZ = R.id.obfuscate_view_z;
    public static final int viewIdZ0 = R.id.obfuscate_view_z0;

    /**
     * Item ids use a plain name plus 0 and 1 variants for each letter, except Z, which has only
     * the plain name and Z0.
     */
    public static final int itemIdA = R.id.obfuscate_item_a;
    public static final int itemIdA0 = R.id.obfuscate_item_a0;
    public static final int itemIdA1 = R.id.obfuscate_item_a1;
    public static final int itemIdB = R.id.obfuscate_item_b;
    public static final int itemIdB0 = R.id.obfuscate_item_b0;
    public static final int itemIdB1 = R.id.obfuscate_item_b1;
    public static final int itemIdC = R.id.obfuscate_item_c;
    public static final int itemIdC0 = R.id.obfuscate_item_c0;
    public static final int itemIdC1 = R.id.obfuscate_item_c1;
    public static final int itemIdD = R.id.obfuscate_item_d;
    public static final int itemIdD0 = R.id.obfuscate_item_d0;
    public static final int itemIdD1 = R.id.obfuscate_item_d1;
    public static final int itemIdE = R.id.obfuscate_item_e;
    public static final int itemIdE0 = R.id.obfuscate_item_e0;
    public static final int itemIdE1 = R.id.obfuscate_item_e1;
    public static final int itemIdF = R.id.obfuscate_item_f;
    public static final int itemIdF0 = R.id.obfuscate_item_f0;
    public static final int itemIdF1 = R.id.obfuscate_item_f1;
    public static final int itemIdG = R.id.obfuscate_item_g;
    public static final int itemIdG0 = R.id.obfuscate_item_g0;
    public static final int itemIdG1 = R.id.obfuscate_item_g1;
    public static final int itemIdH = R.id.obfuscate_item_h;
    public static final int itemIdH0 = R.id.obfuscate_item_h0;
    public static final int itemIdH1 = R.id.obfuscate_item_h1;
    public static final int itemIdI = R.id.obfuscate_item_i;
    public static final int itemIdI0 = R.id.obfuscate_item_i0;
    public static final int itemIdI1 = R.id.obfuscate_item_i1;
    public static final int itemIdJ = R.id.obfuscate_item_j;
    public static final int itemIdJ0 = R.id.obfuscate_item_j0;
    public static final int itemIdJ1 = R.id.obfuscate_item_j1;
    public static final int itemIdK = R.id.obfuscate_item_k;
    public static final int itemIdK0 = R.id.obfuscate_item_k0;
    public static final int itemIdK1 = R.id.obfuscate_item_k1;
    public static final int itemIdL = R.id.obfuscate_item_l;
    public static final int itemIdL0 = R.id.obfuscate_item_l0;
    public static final int itemIdL1 = R.id.obfuscate_item_l1;
    public static final int itemIdM = R.id.obfuscate_item_m;
    public static final int itemIdM0 = R.id.obfuscate_item_m0;
    public static final int itemIdM1 = R.id.obfuscate_item_m1;
    public static final int itemIdN = R.id.obfuscate_item_n;
    public static final int itemIdN0 = R.id.obfuscate_item_n0;
    public static final int itemIdN1 = R.id.obfuscate_item_n1;
    public static final int itemIdO = R.id.obfuscate_item_o;
    public static final int itemIdO0 = R.id.obfuscate_item_o0;
    public static final int itemIdO1 = R.id.obfuscate_item_o1;
    public static final int itemIdP = R.id.obfuscate_item_p;
    public static final int itemIdP0 = R.id.obfuscate_item_p0;
    public static final int itemIdP1 = R.id.obfuscate_item_p1;
    public static final int itemIdQ = R.id.obfuscate_item_q;
    public static final int itemIdQ0 = R.id.obfuscate_item_q0;
    public static final int itemIdQ1 = R.id.obfuscate_item_q1;
    public static final int itemIdR = R.id.obfuscate_item_r;
    public static final int itemIdR0 = R.id.obfuscate_item_r0;
    public static final int itemIdR1 = R.id.obfuscate_item_r1;
    public static final int itemIdS = R.id.obfuscate_item_s;
    public static final int itemIdS0 = R.id.obfuscate_item_s0;
    public static final int itemIdS1 = R.id.obfuscate_item_s1;
    public static final int itemIdT = R.id.obfuscate_item_t;
    public static final int itemIdT0 = R.id.obfuscate_item_t0;
    public static final int itemIdT1 = R.id.obfuscate_item_t1;
    public static final int itemIdU = R.id.obfuscate_item_u;
    public static final int itemIdU0 = R.id.obfuscate_item_u0;
    public static final int itemIdU1 = R.id.obfuscate_item_u1;
    public static final int itemIdV = R.id.obfuscate_item_v;
    public static final int itemIdV0 = R.id.obfuscate_item_v0;
    public static final int itemIdV1 = R.id.obfuscate_item_v1;
    public static final int itemIdW = R.id.obfuscate_item_w;
    public static final int itemIdW0 = R.id.obfuscate_item_w0;
    public static final int itemIdW1 = R.id.obfuscate_item_w1;
    public static final int itemIdX = R.id.obfuscate_item_x;
    public static final int itemIdX0 = R.id.obfuscate_item_x0;
    public static final int itemIdX1 = R.id.obfuscate_item_x1;
    public static final int itemIdY = R.id.obfuscate_item_y;
    public static final int itemIdY0 = R.id.obfuscate_item_y0;
    public static final int itemIdY1 = R.id.obfuscate_item_y1;
    public static final int itemIdZ = R.id.obfuscate_item_z;
    public static final int itemIdZ0 = R.id.obfuscate_item_z0;
    // The Tux sheet's views (res/layout/tux_sheet_*.xml), its view tag and material's bottom sheet.
    public static final int radiusLayout = com.bytedance.snail.R.id.tux_sheet_radius_layout;
    public static final int sheetContainer = com.bytedance.snail.R.id.tux_sheet_container;
    public static final int navBarContainer = com.bytedance.snail.R.id.tux_sheet_nav_bar_container;
    public static final int layoutStub = com.bytedance.snail.R.id.tux_sheet_layout_stub;
    public static final int contentContainer = com.bytedance.snail.R.id.tux_sheet_content_container;
    public static final int anchorContainer = com.bytedance.snail.R.id.tux_sheet_anchor_container;
    public static final int sheetTag = com.bytedance.snail.R.id.tux_sheet_tag;
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
    public static final int adaptive_container = com.bytedance.snail.R.id.adaptive_container;
    public static final int radius_layout = com.bytedance.snail.R.id.radius_layout;
    public static final int scrollable_content = com.bytedance.snail.R.id.scrollable_content;
}
