/*
 * Each method returns an RxJava Scheduler, and implementations choose what backs computation, io
 * and ui work.
 */
package ch.galvonix.insta.app.utils.rx;

/**
 * Provider for RxJava schedulers
 */
public interface SchedulerProvider {

    io.reactivex.Scheduler computation();

    io.reactivex.Scheduler io();

    io.reactivex.Scheduler ui();
}
