/*
 * Routes touch events by a fixed kind. Kind 0 handles a cancelled touch on the history list, 1
 * drives a delayed task on a ListPopup, and any other kind passes the event to an AdTouchView's
 * touch tracker. Every branch returns false, so the touched view still handles the event itself.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import adview.AdTouchView;

import com.google.android.gms.internal.ads.TouchTracker;

import dev.egl.com.lectorqrbarras.ui.Historial;

import popup.ListPopup;

public final class TouchRouter implements android.view.View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                // A cancelled gesture in select mode sets confirmMode, which lets the next row
                // click in HistorialClickListener toggle a checkbox.
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    Historial historial = (Historial) target;
                    if (historial.selectMode) {
                        historial.confirmMode = true;
                    }
                }
                return false;
            }
            case 1: {
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopup listPopup = (ListPopup) target;
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popup = listPopup.popup;
                    // A press inside the showing popup schedules the delayed task
                    if (popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0
                            && y < popup.getHeight()) {
                        listPopup.handler.postDelayed(listPopup.resizeRunnable, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    // Lifting the finger before 250 ms have passed removes the pending task, so it
                    // runs only for a press held at least that long.
                    listPopup.handler.removeCallbacks(listPopup.resizeRunnable);
                }
                return false;
            }
            default: {
                TouchTracker touchTracker = ((AdTouchView) target).touchTracker;
                // With no tracker, the event is simply not recorded.
                if (touchTracker != null) {
                    touchTracker.delegate.recordTouch(motionEvent);
                }
                return false;
            }
        }
    }
}
