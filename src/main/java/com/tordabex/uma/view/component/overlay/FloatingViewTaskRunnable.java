/*
 * Runnable that does one of two tasks on a FloatingView, chosen by opcode. Opcode 0 removes the
 * quit view if it is currently attached, and any other value advances the long-click progress bar
 * by one step.
 */
package com.tordabex.uma.view.component.overlay;

public final class FloatingViewTaskRunnable implements Runnable {
    public final int opcode;
    public final FloatingView target;

    public FloatingViewTaskRunnable(FloatingView target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                QuitView quitView = this.target.getQuitView();
                // A null parent means the quit view's root is not attached to a window, so the
                // quit call is skipped and the task does nothing.
                if (quitView.getRootView().getParent() != null) {
                    quitView.quit(quitView.getRootView());
                }
                return;
            default:
                android.widget.ProgressBar bar = this.target.getBinding().progressBarFloatingLongClick;
                // Each run adds 10, so ten runs take the bar from 0 to 100; setProgress clamps at
                // the bar's max, so extra runs leave a full bar unchanged.
                bar.setProgress(bar.getProgress() + 10);
                return;
        }
    }
}
