/*
 * Fragment base that keeps its host activity from onAttach and looks up a title bar in a given
 * root view. Callers must pass the inflated root to viewInit before setMyTitle has any effect.
 * Wiring ivBack is left to subclasses.
 */
package cn.solreren.ui.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.solreren.dianxiaobaocall.R;

/**
 * A fragment with a title bar (iv_back, tv_title) in its own view.
 */
public class MyBaseFragment extends Fragment {
    protected ImageView ivBack;
    private TextView tvTitle;
    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    public Activity getAttachedActivity() {
        return mActivity;
    }

    protected void viewInit(View rootView) {
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    public void setMyTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
