/*
 * Plain mutable holder for an id, a title, a message and a selected flag.
 */
package app.dialog;

public final class MessageInfo {
   public int id;
   public String title;
   public String message;
   public boolean selected;
}
