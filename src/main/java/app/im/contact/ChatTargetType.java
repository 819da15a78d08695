package app.im.contact;

/** Whom a chat feature (a streak, its panel) is about: a single user, or a group. */
public enum ChatTargetType {
    USER,
    GROUP
}
