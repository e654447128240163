/*
 * Exposes fixed style resource values. The scalar getters return a constant directly, and the four
 * array getters return tables built on first use through Kotlin lazy holders. Each grid has 12
 * rows of 5 ids and is read as grid[row][column]; the icon array has 11 ids and the badge array
 * has 4.
 */
package app.skill;

import app.resources.StyleIds;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SkillSynthesisResources {
    public static final SkillSynthesisResources INSTANCE = new SkillSynthesisResources();
    /**
     * Each lazy builds its array on the first getValue call and returns that same instance on
     * every later call. The default lazy mode synchronizes that first build across threads.
     */
    private static final Lazy<int[][]> gridA$delegate = LazyKt.lazy(() -> buildGridA());
    private static final Lazy<int[][]> gridB$delegate = LazyKt.lazy(() -> buildGridB());
    private static final Lazy<int[]> iconIds$delegate = LazyKt.lazy(() -> buildIconIds());
    private static final Lazy<int[]> badgeIds$delegate = LazyKt.lazy(() -> buildBadgeIds());

    private SkillSynthesisResources() {
    }

    private static final int[][] buildGridA() {
        // The row index runs from 0 to 11 and the column index from 0 to 4; any other index throws
        // ArrayIndexOutOfBoundsException.
        return new int[][]{new int[]{StyleIds.N, StyleIds.P, StyleIds.R, StyleIds.T, StyleIds.V}, new int[]{StyleIds.X, StyleIds.Z, StyleIds.b0, StyleIds.d0, StyleIds.f0}, new int[]{StyleIds.h0, StyleIds.j0, StyleIds.l0, StyleIds.n0, StyleIds.p0}, new int[]{StyleIds.r0, StyleIds.t0, StyleIds.v0, StyleIds.x0, StyleIds.z0}, new int[]{StyleIds.B0, StyleIds.D0, StyleIds.F0, StyleIds.H0, StyleIds.J0}, new int[]{StyleIds.L0, StyleIds.N0, StyleIds.P0, StyleIds.R0, StyleIds.T0}, new int[]{StyleIds.V0, StyleIds.X0, StyleIds.Z0, StyleIds.b1, StyleIds.d1}, new int[]{StyleIds.f1, StyleIds.h1, StyleIds.j1, StyleIds.l1, StyleIds.n1}, new int[]{StyleIds.p1, StyleIds.r1, StyleIds.t1, StyleIds.v1, StyleIds.x1}, new int[]{StyleIds.z1, StyleIds.B1, StyleIds.D1, StyleIds.F1, StyleIds.H1}, new int[]{StyleIds.J1, StyleIds.L1, StyleIds.N1, StyleIds.P1, StyleIds.R1}, new int[]{StyleIds.T1, StyleIds.V1, StyleIds.X1, StyleIds.Z1, StyleIds.b2}};
    }

    private static final int[][] buildGridB() {
        // Same 12 by 5 shape as gridA, so any index pair valid in one grid is valid in the other.
        return new int[][]{new int[]{StyleIds.O, StyleIds.Q, StyleIds.S, StyleIds.U, StyleIds.W}, new int[]{StyleIds.Y, StyleIds.a0, StyleIds.c0, StyleIds.e0, StyleIds.g0}, new int[]{StyleIds.i0, StyleIds.k0, StyleIds.m0, StyleIds.o0, StyleIds.q0}, new int[]{StyleIds.s0, StyleIds.u0, StyleIds.w0, StyleIds.y0, StyleIds.A0}, new int[]{StyleIds.C0, StyleIds.E0, StyleIds.G0, StyleIds.I0, StyleIds.K0}, new int[]{StyleIds.M0, StyleIds.O0, StyleIds.Q0, StyleIds.S0, StyleIds.U0}, new int[]{StyleIds.W0, StyleIds.Y0, StyleIds.a1, StyleIds.c1, StyleIds.e1}, new int[]{StyleIds.g1, StyleIds.i1, StyleIds.k1, StyleIds.m1, StyleIds.o1}, new int[]{StyleIds.q1, StyleIds.s1, StyleIds.u1, StyleIds.w1, StyleIds.y1}, new int[]{StyleIds.A1, StyleIds.C1, StyleIds.E1, StyleIds.G1, StyleIds.I1}, new int[]{StyleIds.K1, StyleIds.M1, StyleIds.O1, StyleIds.Q1, StyleIds.S1}, new int[]{StyleIds.U1, StyleIds.W1, StyleIds.Y1, StyleIds.a2, StyleIds.c2}};
    }

    private static final int[] buildIconIds() {
        // Valid indices are 0 to 10.
        return new int[]{StyleIds.x, StyleIds.y, StyleIds.z, StyleIds.A, StyleIds.B, StyleIds.C, StyleIds.D, StyleIds.E, StyleIds.F, StyleIds.G, StyleIds.H};
    }

    private static final int[] buildBadgeIds() {
        // Valid indices are 0 to 3.
        return new int[]{StyleIds.s, StyleIds.t, StyleIds.u, StyleIds.v};
    }

    /**
     * Scalar getters like this one read a static constant on each call, with no lazy holder or
     * caching.
     */
    public final int getCornerRadius() {
        return StyleIds.I;
    }

    public final int[][] getGridA() {
        // The returned array is shared, so writing into a cell changes what every later caller of
        // getGridA sees.
        return (int[][]) gridA$delegate.getValue();
    }

    public final int[][] getGridB() {
        return (int[][]) gridB$delegate.getValue();
    }

    public final int getHighlightColor() {
        return StyleIds.M;
    }

    public final int getMargin() {
        return StyleIds.r;
    }

    public final int[] getIconIds() {
        return (int[]) iconIds$delegate.getValue();
    }

    public final int[] getBadgeIds() {
        return (int[]) badgeIds$delegate.getValue();
    }

    public final int getSpacing() {
        return StyleIds.w;
    }

    public final int getTextColor() {
        return StyleIds.L;
    }

    public final int getTextSize() {
        return StyleIds.K;
    }

    public final int getStrokeWidth() {
        return StyleIds.J;
    }
}
