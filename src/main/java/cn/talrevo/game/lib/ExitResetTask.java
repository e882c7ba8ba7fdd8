/*
 * Timer task that clears TalrevoHelper.quitPending, ending the double-press exit window.
 */
package cn.talrevo.game.lib;

import java.util.TimerTask;

final class ExitResetTask extends TimerTask {

	@Override
	public void run() {
		TalrevoHelper.quitPending = false;
	}

}
