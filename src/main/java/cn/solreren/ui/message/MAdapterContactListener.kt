/*
 * The event type must match the SELECT_CONTACT check in MessageFragment.onEvent, the subscriber
 * that copies the mobile into the phone field.
 */
package cn.solreren.ui.message

import cn.solreren.ui.events.DataChangeEvent
import com.zaldalor.mylibrary.dto.ContactDto
import org.greenrobot.eventbus.EventBus

/**
 * Hands the tapped contact's mobile back to the SMS tab and closes the list.
 */
class MAdapterContactListener(private val activity: SelectContactActivity) : SelectContactAdapter.ContactListener {
    override fun select(dto: ContactDto) {
        EventBus.getDefault().post(DataChangeEvent("SELECT_CONTACT", dto.mobile))
        activity.finish()
    }
}
