/*
 * Wraps a single LiveLogUser. The constructor is protected, so code outside the package and its
 * subclasses creates rows through the static getLiveLog factory.
 */
package ch.galvonix.insta.app.data.network.model.entity;

/**
 * One row of an episode's live log: a user or an equipment with its reactions.
 */
public class LiveLog {
    protected LiveLogUser user;

    protected LiveLog(LiveLogUser user) {
        this.user = user;
    }

    public static LiveLog getLiveLog(LiveLogUser user) {
        return new LiveLog(user);
    }

    public LiveLogUser getUser() {
        return user;
    }
}
