/*
 * Hands callers an IntentReceiver; implementations decide which one to return.
 */
package app.receiver

interface ReceiverProvider {
  fun getIntentReceiver(): IntentReceiver
}
