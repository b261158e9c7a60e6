/* Text to put into the room's message input; type 4 is a mention ("@name "). */
package com.obbevo.chatlive.base.view.input

data class MessageInputData(val type: Int, val text: String)
