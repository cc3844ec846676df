/*
 * Runnable that builds a fresh action object around MainActivity and invokes it at once. Opcode 0
 * hides the IAR question layout, and any other value disables the splash. A new action is built on
 * every run, so nothing carries over between runs.
 */
package com.tordabex.uma.view.index;

public final class MainActivityTaskRunnable implements Runnable {
    public final int opcode;
    public final MainActivity target;

    public MainActivityTaskRunnable(MainActivity target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                new HideIarQuestionLayoutAction(this.target).invoke();
                return;
            default:
                new DisableSplashAction(this.target).invoke();
                return;
        }
    }
}
