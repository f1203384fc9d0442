package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout fragment_dialer.
public abstract class FragmentDialerBinding extends ViewDataBinding {
    public final ViewPager2 banner;
    public final Button btnDial;

    protected FragmentDialerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        banner = root.findViewById(R.id.banner);
        btnDial = root.findViewById(R.id.btn_dial);
    }
}
