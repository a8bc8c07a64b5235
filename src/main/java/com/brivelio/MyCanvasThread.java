package com.brivelio;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Redraws a MyCanvas on its surface about every 50 ms while running. A null canvas (no surface
 * yet, or a host without one) is skipped.
 */
public class MyCanvasThread extends Thread {
	private final SurfaceHolder surfaceHolder;
	private final MyCanvas myCanvas;
	private volatile boolean running = false;

	public MyCanvasThread(SurfaceHolder surfaceHolder, MyCanvas myCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.myCanvas = myCanvas;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = surfaceHolder.lockCanvas();
			if (c != null) {
				try {
					synchronized (surfaceHolder) {
						myCanvas.onDraw(c);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
			try {
				sleep(50);
			} catch (InterruptedException e) {
				running = false;
			}
		}
	}
}
