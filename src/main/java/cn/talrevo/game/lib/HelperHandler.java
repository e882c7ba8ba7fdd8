package cn.talrevo.game.lib;

import android.os.Handler;
import android.os.Message;

/**
 * Runs TalrevoHelper and AdController work on the handler's looper thread. Unknown codes are
 * ignored, and every message also goes to super.handleMessage.
 */
final class HelperHandler extends Handler {
    static final int BACK_KEY = 0x1;
    static final int INIT_AD = 0x2;
	static final int SHOW_INTERSTITIAL_AD = 0x3;

	@Override
	public void handleMessage(final Message msg) {
        switch (msg.what) {
	        case BACK_KEY: TalrevoHelper.handleBackPress(); break;
	        case INIT_AD:
	        	String adNames = msg.getData().getString("ad"); 
	        	AdController.getInstance().loadProviders(adNames);
	        	break;
			case SHOW_INTERSTITIAL_AD:
				AdController.getInstance().showAd();
				break;
        }

        super.handleMessage(msg);
    }
}
