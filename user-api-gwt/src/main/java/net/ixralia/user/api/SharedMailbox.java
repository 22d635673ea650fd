package net.ixralia.user.api;

/**
 * A mailbox shared between users; it has the fields of a user.
 */
public class SharedMailbox extends User {
}
