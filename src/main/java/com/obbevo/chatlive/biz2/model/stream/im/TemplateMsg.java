/*
 * A HashMap from String to String under its own type name, adding no members.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import java.util.HashMap;

public class TemplateMsg extends HashMap<String, String> {


}
