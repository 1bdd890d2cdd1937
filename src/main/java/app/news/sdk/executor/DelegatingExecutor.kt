package app.news.sdk.executor

import java.util.concurrent.Executor
import oOOOooOO.O00O0000.O00O0000.ooOOOOO0.oO0oOOo0_2

class DelegatingExecutor(private val delegate: oO0oOOo0_2) : Executor {
    override fun execute(command: Runnable) {
        delegate.ooOOOOO0(command)
    }
}
