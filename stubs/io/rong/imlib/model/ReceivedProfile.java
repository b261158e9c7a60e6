/*
 * Stand-in for the RongCloud IM SDK receive details handed with each received message; the
 * in-process stand-in has none to give.
 */
package io.rong.imlib.model;

public class ReceivedProfile {
}
