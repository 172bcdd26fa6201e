/*
 * A Runnable that CustomVideoView.updateProgress posts one second ahead; when it runs, it calls
 * updateProgress again for the same view, which keeps the progress loop going.
 */
package com.gu.honor.widget;

import shield.runtime.loader.NativeClassLoader;

final class CustomVideoView$4 implements Runnable {
    final CustomVideoView view;

    static {
        NativeClassLoader.classesInit0(70);
    }

    CustomVideoView$4(CustomVideoView layoutContainer) {
        this.view = layoutContainer;
    }

    @Override
    public final void run() {
        CustomVideoView.updateProgress(view);
    }
}
