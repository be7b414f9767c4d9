/*
 * Three outcomes a dialog listener can report: accept, close, or skip.
 */
package app.dialog;

public interface DialogCallback {
   void onAccept();

   void onClose();

   void onSkip();
}
