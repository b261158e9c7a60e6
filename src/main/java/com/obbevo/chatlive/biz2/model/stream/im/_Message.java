/*
 * One user message entry as carried by UserMessageModel and ShareHostModel. No caller reads its
 * fields yet, so it holds none.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class _Message {
}
