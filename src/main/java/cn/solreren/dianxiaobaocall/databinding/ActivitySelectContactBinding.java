package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.ui.message.SelectContactActivity;

// Stands in for the data-binding compiler's output for layout activity_select_contact.
public abstract class ActivitySelectContactBinding extends ViewDataBinding {
    public final RecyclerView recycleView;
    public final EditText etSearch;

    protected SelectContactActivity mActivity;

    protected ActivitySelectContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recycleView = root.findViewById(R.id.recycle_view);
        etSearch = root.findViewById(R.id.et_search);
    }

    public SelectContactActivity getActivity() {
        return mActivity;
    }

    public void setActivity(SelectContactActivity activity) {
        mActivity = activity;
    }
}
