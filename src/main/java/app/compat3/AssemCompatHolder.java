/*
 * Subclass of ConsumerRequestParam that adds no members of its own.
 */
package app.compat3;

import app.vod.ConsumerRequestParam;

class AssemCompatHolder extends ConsumerRequestParam {
}
