/*
 * The publish page of the announcement screen (host or group owner): the typed text goes to the
 * room or group through AnnouncementViewModel; once posted, the screen is told on
 * announcement_refresh to show and reload its list. A refused post shows the server's message.
 */
package com.obbevo.chatlive.base.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databus.event.EventBus
import app.drawable.ToastUtils2
import app.room.events.RoomEventKeys
import com.obbevo.chatlive.base.view.viewmodel.AnnouncementViewModel
import com.obbevo.chatlive.stream.databinding.QfStreamFragmentAnnouncementPushBinding

class AnnouncementPushFragment : Fragment() {
    private var binding: QfStreamFragmentAnnouncementPushBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = QfStreamFragmentAnnouncementPushBinding.inflate(inflater, container, false)
        binding = b
        val viewModel = ViewModelProvider(this).get(AnnouncementViewModel::class.java)
        b.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { b.countText.text = (s?.length ?: 0).toString() }
        })
        b.sendText.setOnClickListener {
            val args = requireArguments()
            viewModel.sendAnnouncenment(args.getString("fromSource") ?: "", args.getString("sourceId") ?: "",
                b.editText.text.toString(), args.getString("roomId") ?: "")
        }
        viewModel.sendAnnouncementLiveData.observe(viewLifecycleOwner) {
            if (it.errCode == 0) {
                b.editText.setText("")
                EventBus.getInstance().with<Any>(RoomEventKeys.ANNOUNCEMENT_REFRESH).value = true
            } else {
                ToastUtils2.showToast(it.errMsg)
            }
        }
        return b.root
    }

    /** A listed announcement the host resends: its text fills the field. */
    fun setContent(content: String) {
        binding?.editText?.setText(content)
    }

    companion object {
        fun newInstance(sourceId: String?, fromSource: String?, roomId: String?): AnnouncementPushFragment {
            val fragment = AnnouncementPushFragment()
            fragment.arguments = Bundle().apply {
                putString("sourceId", sourceId)
                putString("fromSource", fromSource)
                putString("roomId", roomId)
            }
            return fragment
        }
    }
}
