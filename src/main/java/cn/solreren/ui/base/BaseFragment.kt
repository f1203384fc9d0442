/*
 * Base fragment over the binding fragment that exposes a lazily read context.
 */
package cn.solreren.ui.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.tzh.mylibrary.base.XBaseBindingFragment

abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) : XBaseBindingFragment<B>(contentLayoutId) {

    /**
     * Read from binding.root, so it can only be used after the binding has been inflated.
     */
    val mContext: Context by lazy { binding.root.context }


    /**
     * Left empty on purpose, so closing a subclass fragment does nothing by default.
     */
    override fun onCloseFragment() {

    }
}
