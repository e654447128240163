/*
 * Builds a TemplateCell from four edge coordinates and the name and amount positions, wrapping the
 * edges in a TemplateRect through a private helper.
 */
package app.nordanix;

public abstract class CellFactory {
  public static final TemplateCell createCell(float left, float top, float right, float bottom, float nameV, float amountV) {
    return buildCell(left, top, right, bottom, nameV, amountV);
  }

  private static final TemplateCell buildCell(float left, float top, float right, float bottom, float nameV, float amountV) {
    return new TemplateCell(new TemplateRect(left, top, right, bottom), nameV, amountV);
  }
}
