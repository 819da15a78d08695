// Stand-in for the push SDK's ConsumerRequestContent (outside SDK): the content a push consumer
// request carries; nothing of it is read here.
package com.ss.android.pushmanager.setting;

public class ConsumerRequestContent {
}
