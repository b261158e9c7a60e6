/* Text to put into the room's message input; type 4 is a mention ("@name "). The input reads it as a ChatEvent. */
package com.obbevo.chatlive.base.view.input

import app.tab.ChatEvent

class MessageInputData(type: Int, val text: String) : ChatEvent(type, text)
