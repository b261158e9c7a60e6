/*
 * Status view a list page shows over its content: loading, error with retry, empty. It is the
 * view form of StatusLayout, so a page can hand one to BaseStatusFragment as its status layout.
 */
package com.obbevo.libuikit.layout;

import app.uikit.dialog.status.StatusLayout;

public interface IStatusView extends StatusLayout {
}
