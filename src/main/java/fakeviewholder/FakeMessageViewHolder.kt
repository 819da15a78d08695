package fakeviewholder

import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.FakeMessageViewModel

/** A message row of a fake (client-made) message: it binds to the page's FakeMessageViewModel (null: none). */
interface FakeMessageViewHolder {
    fun bindFakeMessageVM(viewModel: FakeMessageViewModel?)
}
