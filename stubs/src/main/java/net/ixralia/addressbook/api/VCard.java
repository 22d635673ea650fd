package net.ixralia.addressbook.api;

/**
 * Stand-in for the addressbook module's contact card; the user API names none of its members.
 */
public class VCard {
}
