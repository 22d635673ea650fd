package net.ixralia.mailbox.api;

/**
 * Stand-in for the mailbox module's mailbox, for its routing type alone.
 */
public class Mailbox {

	public enum Routing {
		none, internal, external
	}
}
