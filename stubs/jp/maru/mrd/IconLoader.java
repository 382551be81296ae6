package jp.maru.mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the icon-ad loader (no ad network is reached): holds the cells added to it, its
 * refresh interval and whether it is loading.
 */
public class IconLoader<T> {
    public final String mediaCode;
    public final List<IconCell> cells = new ArrayList<>();
    public int refreshInterval;
    public boolean loading;

    public IconLoader(String mediaCode, Context context) {
        this.mediaCode = mediaCode;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void startLoading() {
        loading = true;
    }
}
