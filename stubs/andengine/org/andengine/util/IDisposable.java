// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util;

public interface IDisposable {
	void dispose();

	boolean isDisposed();

	class AlreadyDisposedException extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
