// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {
	int getID();

	void onSelected();

	void onUnselected();
}
