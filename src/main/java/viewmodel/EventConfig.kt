package viewmodel

import app.subscribe.SubscribeConfig
import io.reactivex.schedulers.Schedulers

/** The subscription config of a one-shot event in a state: only values set after subscribing are delivered. */
fun <T> eventConfig(): SubscribeConfig<T> = SubscribeConfig(false, false, false, false, null, Schedulers.trampoline())
