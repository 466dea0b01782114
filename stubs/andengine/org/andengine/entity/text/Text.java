// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A line of text; its size follows the font size and the number of characters. */
public class Text extends Entity {
	private final Font font;
	private CharSequence text;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.font = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return this.text;
	}

	public void setText(final CharSequence pText) {
		this.text = pText;
		setSize(pText.length() * this.font.getSize() * 0.6f, this.font.getSize());
	}
}
