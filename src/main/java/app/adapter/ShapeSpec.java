/*
 * Mutable bean that holds a count, a limit, a title and a subtitle through plain getters and
 * setters with no checks; until they are set, the numbers read 0 and the strings null.
 */
package app.adapter;

public class ShapeSpec {
   private int count;
   private String subtitle;
   private int limit;
   private String title;

   public int getLimit() {
      return this.limit;
   }

   public String getTitle() {
      return this.title;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public int getCount() {
      return this.count;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public void setCount(int count) {
      this.count = count;
   }
}
