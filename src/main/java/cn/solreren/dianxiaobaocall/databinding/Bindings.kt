/*
 * Declares one binding class per layout, each looking up its views by id once, inside its
 * constructor, and keeping them in public JVM fields that Java screens read as binding.field. The
 * abstract classes hold the lookups, and the Impl classes at the end are the concrete types. The
 * Impl classes that extend ViewDataBinding directly expose no views at all. No field is ever
 * looked up again, so a view swapped into the hierarchy later is not seen. FragmentUserBinding
 * alone adds behaviour: it wires two click listeners by posting work to its root view.
 */
package cn.solreren.dianxiaobaocall.databinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.solreren.dianxiaobaocall.R
import cn.solreren.ui.customers.Dialer
import cn.solreren.ui.fragments.FragmentUser
import cn.solreren.ui.message.SelectContactActivity
import com.tzh.mylibrary.view.TitleBar

// The bindings the data-binding compiler would generate: a field for each view the code uses, found by id in the root.

abstract class ActivityAboutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * Initializers run in declaration order inside the constructor, after ViewDataBinding's
     * constructor, so root must already hold the inflated layout. findViewById takes its type from
     * the property, and because the property is non-null, Kotlin checks the result. A layout
     * without title_bar therefore makes construction throw instead of leaving a null field.
     */
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    /**
     * A TextView subclass under tv_name fits, but a view of an unrelated class makes the
     * constructor throw a ClassCastException at this assignment.
     */
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvVersion: TextView = root.findViewById(R.id.tv_version)
}

/**
 * ActivityBalance writes tvBalance and tvExpiry from the server's answer; the fields are
 * references to the layout's views, so setting text on them changes the screen directly.
 */
abstract class ActivityBalanceBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val tvBalance: TextView = root.findViewById(R.id.tv_balance)
    @JvmField val tvExpiry: TextView = root.findViewById(R.id.tv_expiry)
}

/**
 * The two EditText fields keep no copy of their text; each submit click in ActivityChangePwd reads
 * their current contents through these references.
 */
abstract class ActivityChangePwdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val etOldPwd: EditText = root.findViewById(R.id.et_old_pwd)
    @JvmField val etNewPwd: EditText = root.findViewById(R.id.et_new_pwd)
    @JvmField val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/**
 * Same four-field shape as ActivityChangePwdBinding but with et_phone and et_pwd, which
 * ActivityFindPwd reads on every submit click.
 */
abstract class ActivityFindPwdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val etPhone: EditText = root.findViewById(R.id.et_phone)
    @JvmField val etPwd: EditText = root.findViewById(R.id.et_pwd)
    @JvmField val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/**
 * No fields, so constructing it can never fail on a missing id, and the launcher touches no view
 * through it.
 */
abstract class ActivityLauncherBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
}

/**
 * Eight required ids, including both clear icons and cb_provicy; if any is absent from the login
 * layout, construction throws before the screen can use the binding.
 */
abstract class ActivityLoginBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val ivClearNumber: ImageView = root.findViewById(R.id.iv_clear_number)
    @JvmField val ivClearPwd: ImageView = root.findViewById(R.id.iv_clear_pwd)
    @JvmField val btnLogin: Button = root.findViewById(R.id.btn_login)
    @JvmField val btnAutoLogin: Button = root.findViewById(R.id.btn_auto_login)
    @JvmField val etNumber: EditText = root.findViewById(R.id.et_number)
    @JvmField val etPwd: EditText = root.findViewById(R.id.et_pwd)
    @JvmField val cbProvicy: CheckBox = root.findViewById(R.id.cb_provicy)
}

/**
 * findViewById returns the first match of a depth-first search from root, so if the layout held
 * two views with recycle_view, this field would get the first one.
 */
abstract class ActivityMainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val viewPage: ViewPager2 = root.findViewById(R.id.view_page)
    @JvmField val recycleView: RecyclerView = root.findViewById(R.id.recycle_view)
}

/**
 * Two rows and no title bar; nothing here sets a listener, so the screen has to wire their clicks
 * itself.
 */
abstract class ActivityManagementBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val layoutLogout: LinearLayout = root.findViewById(R.id.layout_logout)
    @JvmField val layoutAbout: LinearLayout = root.findViewById(R.id.layout_about)
}

/**
 * Empty like ActivityLauncherBinding: no lookups, so the news layout needs none of the ids used
 * elsewhere.
 */
abstract class ActivityNewsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
}

/**
 * Shares the tv_name, tv_price and tv_validity ids with AdapterSmsPackageBinding and the order
 * dialogs. Each binding searches only its own root, so the same id in different layouts never
 * clashes.
 */
abstract class ActivityPayBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvPrice: TextView = root.findViewById(R.id.tv_price)
    @JvmField val tvValidity: TextView = root.findViewById(R.id.tv_validity)
    @JvmField val btnPay: Button = root.findViewById(R.id.btn_pay)
}

/**
 * Like ActivityFindPwdBinding it needs et_phone and et_pwd, but its button id is btn_register.
 */
abstract class ActivityRegisterBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val etPhone: EditText = root.findViewById(R.id.et_phone)
    @JvmField val etPwd: EditText = root.findViewById(R.id.et_pwd)
    @JvmField val btnRegister: Button = root.findViewById(R.id.btn_register)
}

/**
 * Besides the two looked-up views, it carries one mutable property that no other binding has.
 */
abstract class ActivitySelectContactBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val recycleView: RecyclerView = root.findViewById(R.id.recycle_view)
    @JvmField val etSearch: EditText = root.findViewById(R.id.et_search)

    var activity: SelectContactActivity? = null
}

/**
 * The smallest titled binding: only title_bar and btn_unregister are required.
 */
abstract class ActivityUnregisterBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val btnUnregister: Button = root.findViewById(R.id.btn_unregister)
}

/**
 * ivHead and tvNickname are display slots, while etPhone and etPwd are inputs; all six ids must be
 * present at construction.
 */
abstract class ActivityWxBindPhoneBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val ivHead: ImageView = root.findViewById(R.id.iv_head)
    @JvmField val tvNickname: TextView = root.findViewById(R.id.tv_nickname)
    @JvmField val etPhone: EditText = root.findViewById(R.id.et_phone)
    @JvmField val etPwd: EditText = root.findViewById(R.id.et_pwd)
    @JvmField val btnBind: Button = root.findViewById(R.id.btn_bind)
}

/**
 * Each instance is tied to the one root it was built with, so an item view that is reused keeps
 * the same two fields and pays the lookup only once.
 */
abstract class AdapterHomeTabBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val ivImage: ImageView = root.findViewById(R.id.iv_image)
}

/**
 * Holds only references; any money or day text is formatted by whoever writes to these fields.
 */
abstract class AdapterRechargeListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvRealMoney: TextView = root.findViewById(R.id.tv_real_money)
    @JvmField val tvAliveDay: TextView = root.findViewById(R.id.tv_alive_day)
}

abstract class AdapterSelectContactBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvMobile: TextView = root.findViewById(R.id.tv_mobile)
}

abstract class AdapterSmsPackageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvPrice: TextView = root.findViewById(R.id.tv_price)
    @JvmField val tvValidity: TextView = root.findViewById(R.id.tv_validity)
}

/**
 * Both fields are searched from the same root, so the view passed in must itself be, or contain,
 * both item and image.
 */
abstract class BannerAdapterBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val image: ImageView = root.findViewById(R.id.image)
    @JvmField val item: FrameLayout = root.findViewById(R.id.item)
}

/**
 * The field has the same name as its type. Kotlin tells them apart by position: in expressions the
 * name means the field, in type positions it means the class. Java sees the field as
 * binding.Dialer.
 */
abstract class DialogDialBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val Dialer: Dialer = root.findViewById(R.id.Dialer)
}

/**
 * tvXy is declared as AppCompatTextView, narrower than the other text fields, so the view under
 * tv_xy must be that class or a subclass, or construction throws.
 */
abstract class DialogOrderPlayBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val itemAliPlay: LinearLayout = root.findViewById(R.id.item_ali_play)
    @JvmField val itemWechat: LinearLayout = root.findViewById(R.id.item_wechat)
    @JvmField val tvPlay: TextView = root.findViewById(R.id.tv_play)
    @JvmField val layoutXy: LinearLayout = root.findViewById(R.id.layout_xy)
    @JvmField val ivXy: ImageView = root.findViewById(R.id.iv_xy)
    @JvmField val tvXy: AppCompatTextView = root.findViewById(R.id.tv_xy)
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvPrice: TextView = root.findViewById(R.id.tv_price)
    @JvmField val tvValidity: TextView = root.findViewById(R.id.tv_validity)
    @JvmField val ivZfbSelect: ImageView = root.findViewById(R.id.iv_zfb_select)
    @JvmField val ivWechatSelect: ImageView = root.findViewById(R.id.iv_wechat_select)
}

/**
 * Same ids as DialogOrderPlayBinding plus tv_time, so this binding cannot be built on a layout
 * that lacks tv_time.
 */
abstract class DialogSmsOrderPlayBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val itemAliPlay: LinearLayout = root.findViewById(R.id.item_ali_play)
    @JvmField val itemWechat: LinearLayout = root.findViewById(R.id.item_wechat)
    @JvmField val tvPlay: TextView = root.findViewById(R.id.tv_play)
    @JvmField val layoutXy: LinearLayout = root.findViewById(R.id.layout_xy)
    @JvmField val ivXy: ImageView = root.findViewById(R.id.iv_xy)
    @JvmField val tvXy: AppCompatTextView = root.findViewById(R.id.tv_xy)
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvPrice: TextView = root.findViewById(R.id.tv_price)
    @JvmField val tvTime: TextView = root.findViewById(R.id.tv_time)
    @JvmField val tvValidity: TextView = root.findViewById(R.id.tv_validity)
    @JvmField val ivZfbSelect: ImageView = root.findViewById(R.id.iv_zfb_select)
    @JvmField val ivWechatSelect: ImageView = root.findViewById(R.id.iv_wechat_select)
}

/**
 * tvContent must be an AppCompatTextView, while tvCancel and tvOk need only be TextView; only
 * these declared types are checked.
 */
abstract class DialogVerifyAgreementBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val tvContent: AppCompatTextView = root.findViewById(R.id.tv_content)
    @JvmField val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
    @JvmField val tvOk: TextView = root.findViewById(R.id.tv_ok)
}

/**
 * banner is a ViewPager2; the binding sets no adapter on it, so the pages depend on code outside
 * this class.
 */
abstract class FragmentDialerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val banner: ViewPager2 = root.findViewById(R.id.banner)
    @JvmField val btnDial: Button = root.findViewById(R.id.btn_dial)
}

abstract class FragmentRechargesBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val recycleView: RecyclerView = root.findViewById(R.id.recycle_view)
}

/**
 * The seven lookups run once. layoutTime and tvTime are separate fields with nothing linking them
 * here, so a click on the row changes the label only if a caller does it.
 */
abstract class FragmentSendMessageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val etPhone: EditText = root.findViewById(R.id.et_phone)
    @JvmField val btnSelectContact: Button = root.findViewById(R.id.btn_select_contact)
    @JvmField val etContent: EditText = root.findViewById(R.id.et_content)
    @JvmField val layoutTime: LinearLayout = root.findViewById(R.id.layout_time)
    @JvmField val tvTime: TextView = root.findViewById(R.id.tv_time)
    @JvmField val btnSend: Button = root.findViewById(R.id.btn_send)
    @JvmField val recycleView: RecyclerView = root.findViewById(R.id.recycle_view)
}

/**
 * Its ten fields are looked up at construction like the others. setFragment is the only member in
 * this file that attaches behaviour.
 */
abstract class FragmentUserBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val layoutCallTicket: LinearLayout = root.findViewById(R.id.layout_call_ticket)
    @JvmField val layoutNotification: LinearLayout = root.findViewById(R.id.layout_notification)
    @JvmField val layoutHelp: LinearLayout = root.findViewById(R.id.layout_help)
    @JvmField val layoutKefu: LinearLayout = root.findViewById(R.id.layout_kefu)
    @JvmField val layoutManagement: LinearLayout = root.findViewById(R.id.layout_management)
    @JvmField val layoutPrivacy: LinearLayout = root.findViewById(R.id.layout_privacy)
    @JvmField val ivHead: ImageView = root.findViewById(R.id.iv_head)
    @JvmField val tvUserId: TextView = root.findViewById(R.id.tv_user_id)
    @JvmField val tvPrice: TextView = root.findViewById(R.id.tv_price)

    /**
     * Wires the clicks the layout's expressions name, as the generated executeBindings does: later, on the rebind.
     */
    fun setFragment(fragment: FragmentUser) {
        // Here root means ViewDataBinding.getRoot(), since constructor parameters are out of scope
        // in member functions. View.post queues the block on the UI thread, or holds it until the
        // view is attached, so the listeners are set after this call returns, not during it.
        root.post {
            // The block keeps a reference to fragment until it runs. setOnClickListener replaces
            // any earlier listener, so calling setFragment twice leaves only the later fragment
            // wired. A click on layoutManagement calls about().
            layoutManagement.setOnClickListener { fragment.about() }
            // A click on layoutPrivacy calls privacy(). The other rows, such as layoutHelp,
            // layoutKefu and layoutCallTicket, get no listener from this method.
            layoutPrivacy.setOnClickListener { fragment.privacy() }
        }
    }
}

/**
 * One concrete class per layout, each adding nothing to its parent, so behaviour and fields come
 * only from the abstract classes above.
 */
class ActivityAboutBindingImpl(component: DataBindingComponent?, root: View) : ActivityAboutBinding(component, root)
/**
 * Impl classes that extend ViewDataBinding directly, like this one, have no view fields, so users
 * reach their views only through getRoot().
 */
class ActivityAgoraCallBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityBalanceBindingImpl(component: DataBindingComponent?, root: View) : ActivityBalanceBinding(component, root)
class ActivityChangePwdBindingImpl(component: DataBindingComponent?, root: View) : ActivityChangePwdBinding(component, root)
class ActivityConsigneeListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityFindPwdBindingImpl(component: DataBindingComponent?, root: View) : ActivityFindPwdBinding(component, root)
class ActivityKefu2BindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityLauncherBindingImpl(component: DataBindingComponent?, root: View) : ActivityLauncherBinding(component, root)
class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(component, root)
class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)
class ActivityManagementBindingImpl(component: DataBindingComponent?, root: View) : ActivityManagementBinding(component, root)
class ActivityMessageBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityMySmsDetailBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityNewKefuBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityNewsBindingImpl(component: DataBindingComponent?, root: View) : ActivityNewsBinding(component, root)
class ActivityPayBindingImpl(component: DataBindingComponent?, root: View) : ActivityPayBinding(component, root)
class ActivityProvicyBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityRechargeLogListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityRecycleViewBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityRegisterBindingImpl(component: DataBindingComponent?, root: View) : ActivityRegisterBinding(component, root)
class ActivitySelectContactBindingImpl(component: DataBindingComponent?, root: View) : ActivitySelectContactBinding(component, root)
class ActivityUnregisterBindingImpl(component: DataBindingComponent?, root: View) : ActivityUnregisterBinding(component, root)
class ActivityVideoPlayBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityWaitingBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityWebBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityWebViewBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityWxBindPhoneBindingImpl(component: DataBindingComponent?, root: View) : ActivityWxBindPhoneBinding(component, root)
class AdapterCircleImageBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdapterConsigneeListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdapterHomeTabBindingImpl(component: DataBindingComponent?, root: View) : AdapterHomeTabBinding(component, root)
class AdapterRechargeListBindingImpl(component: DataBindingComponent?, root: View) : AdapterRechargeListBinding(component, root)
class AdapterRechargeListNewBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdapterRechargeLogListNewBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdapterSelectContactBindingImpl(component: DataBindingComponent?, root: View) : AdapterSelectContactBinding(component, root)
class AdapterSendListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdapterSmsDetailListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdapterSmsPackageBindingImpl(component: DataBindingComponent?, root: View) : AdapterSmsPackageBinding(component, root)
class AdapterSocialListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class BannerAdapterBindingImpl(component: DataBindingComponent?, root: View) : BannerAdapterBinding(component, root)
class DialogDialBindingImpl(component: DataBindingComponent?, root: View) : DialogDialBinding(component, root)
class DialogOrderPlayBindingImpl(component: DataBindingComponent?, root: View) : DialogOrderPlayBinding(component, root)
class DialogSmsOrderPlayBindingImpl(component: DataBindingComponent?, root: View) : DialogSmsOrderPlayBinding(component, root)
class DialogVerifyAgreementBindingImpl(component: DataBindingComponent?, root: View) : DialogVerifyAgreementBinding(component, root)
class FragmentCalculatorBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class FragmentDialerBindingImpl(component: DataBindingComponent?, root: View) : FragmentDialerBinding(component, root)
class FragmentPassMessageBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class FragmentRechargesBindingImpl(component: DataBindingComponent?, root: View) : FragmentRechargesBinding(component, root)
class FragmentSendMessageBindingImpl(component: DataBindingComponent?, root: View) : FragmentSendMessageBinding(component, root)
/**
 * Inherits setFragment unchanged, so its two rows respond to clicks only after a caller invokes
 * it.
 */
class FragmentUserBindingImpl(component: DataBindingComponent?, root: View) : FragmentUserBinding(component, root)
