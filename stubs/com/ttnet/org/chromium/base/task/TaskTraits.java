// Stand-in for the network library's (TTNet, Chromium base) task traits that a delayed task is
// posted with (a type only).
package com.ttnet.org.chromium.base.task;

public class TaskTraits {
}
