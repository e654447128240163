package composables;

import Ba.p_2;

import r0.m_2;

public final class ReportComposables {
    public static final ReportComposables INSTANCE = new ReportComposables();
    /**
     * The key must equal the one ReportLambda1 passes to t_2.o.
     */
    private static p_2 reportLambda1 = m_2.b(-712355109, false, ReportLambda1.INSTANCE);

    public final p_2 getReportLambda1() {
        return reportLambda1;
    }
}
