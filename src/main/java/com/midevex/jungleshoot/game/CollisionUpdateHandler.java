package com.midevex.jungleshoot.game;

import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Runs every frame and tests each bullet against bombsList, which holds both birds and bombs. It
 * also decides when the level is over.
 */
final class CollisionUpdateHandler implements IUpdateHandler {

	final GameContext game;

	//~--- constructors ----------------------------------------------------------------------------------------------

	CollisionUpdateHandler(GameContext activity) {
		this.game = activity;
	}

	//~--- methods ---------------------------------------------------------------------------------------------------

	@Override
	public final void onUpdate(final float pSecondsElapsed) {

		// Any exception in a frame is printed and swallowed, so later frames still run.
		try {
			for(final Object o1 : game.bulletsList) {
				// A fresh iterator is made for each bullet, and BirdMoveListener receives it for
				// the later removal.
				Iterator listIterator = game.bombsList.iterator();


				while(listIterator.hasNext()) {
					IEntity entity2 = (IEntity) (listIterator.next());

					if(((IEntity) o1).collidesWith(entity2)) {


						// a bullet hit a bomb: the level ends with explosions
						if(entity2.getUserData().equals("BOMB1") ||entity2.getUserData().equals("BOMB2")) {
							game.resources.blastSound.play();
							game.exploded = true;
							game.cleanEntities();

							game.starCount = 0;

							GameContext.entityMap.clear();
							game.textureCache.clear();
							game.bulletsList.clear();

							// The bomb returns to the pool its tag names: BOMB1 to the left pool,
							// anything else to the right.
							if(entity2.getUserData().equals("BOMB1")) {
								game.bombPoolLeft.recyclePoolItem((BombSprite) entity2);
							} else {
								game.bombPoolRight.recyclePoolItem((BombSprite) entity2);
							}

							// One explosion at the bullet, scaled 5x. It plays 18 frames of 80 ms,
							// 1440 ms in all, once.
							final AnimatedSprite xexplosion = new AnimatedSprite(((IEntity) o1).getX(), ((IEntity) o1).getY(),
																								game.resources.explosionTiles, game.vertexBufferManager);

							game.attachChild(xexplosion);
							xexplosion.setZIndex(-24);

							xexplosion.animate(new long[] {
								80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80
							}, false);

							xexplosion.setScale(5.0f);

							// Seven more explosions at fixed positions across the play area.
							for(int i = 0; i < 7; i++) {
								float xEffX = 0f;
								float xeffY = 0f;

								if(i == 0) {
									xEffX = 200f;
									xeffY = 600f;
								} else if(i == 1) {
									xEffX = 300f;
									xeffY = 300f;
								} else if(i == 2) {
									xEffX = 550f;
									xeffY = 500f;
								} else if(i == 3) {
									xEffX = 740f;
									xeffY = 650f;
								} else if(i == 4) {
									xEffX = 1000f;
									xeffY = 400f;
								} else if(i == 5) {
									xEffX = 1200f;
									xeffY = 750f;
								} else if(i == 6) {
									xEffX = 760f;
									xeffY = 300f;
								}

								final AnimatedSprite explosion = new AnimatedSprite(xEffX, xeffY, game.resources.explosionTiles, game.vertexBufferManager);
								game.attachChild(explosion);
								explosion.setZIndex(-24);

								explosion.animate(new long[] {
									80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80
								}, false);

								explosion.setScale(5.0f);

							}

							break;
						}

						// textureCache keeps the userData of the last bullet that hit each big
						// bird. A bullet that overlaps the same bird over several frames therefore
						// counts once.
						if(!((IEntity) o1).getUserData().equals(game.textureCache.get(entity2))) {
							if(entity2.getUserData().equals("BIGBIRD_RTL") ||entity2.getUserData().equals("BIGBIRD_LTR")) {
								game.textureCache.put(entity2, ((IEntity) o1).getUserData());
								// The bird needs an entry in birdHits here; BirdSpawnCallback
								// seeds each big bird with 0.
								GameContext.entityMap.put(entity2, GameContext.entityMap.get(entity2) + 1);

								IEntity hitIndicator  = entity2.getChildByIndex(1);

								hitIndicator.setVisible(true);

								IEntity firstMark = ((IEntity)hitIndicator).getChildByIndex(0);
								IEntity secondMark = ((IEntity)hitIndicator).getChildByIndex(1);


								// Marks follow the hit count: after 1 hit both show, after 2 the
								// second hides, after 3 the whole indicator hides.
								if(GameContext.entityMap.get(entity2) == 1) {
									firstMark.setVisible(true);
									secondMark.setVisible(true);

								} else if(GameContext.entityMap.get(entity2) == 2) {

									secondMark.setVisible(false);

								} else {
									hitIndicator.setVisible(false);
									firstMark.setVisible(false);
								}
							}
						}
						// Small birds die on the first hit, big birds on the third.
						if(entity2.getUserData().equals("SMALLBIRD_RTL") ||entity2.getUserData().equals("SMALLBIRD_LTR")
								||(((entity2.getUserData().equals("BIGBIRD_RTL") ||entity2.getUserData().equals("BIGBIRD_LTR"))
									&&(GameContext.entityMap.get(entity2) == 3)))) {

							if(entity2.getUserData().equals("SMALLBIRD_RTL") ||entity2.getUserData().equals("SMALLBIRD_LTR")) {
								game.smallBirdKills += 1;
							} else {
								game.bigBirdKills += 1;
							}

							if(GameContext.entityMap.containsKey(entity2)) {
								GameContext.entityMap.remove(entity2);

							}
							// Target counters and totals move only while the bird is still listed.
							// Removing it here ends any further collisions with it.
							if(game.bombsList.contains(entity2)) {

								IEntity firstChild  = entity2.getChildByIndex(0);
								firstChild.setVisible(false);
								game.bombsList.remove(entity2);
								game.bulletsPerLevel +=1;
								GameContext.totalKills++;

								int x = 0;
								if(entity2.getUserData().equals("SMALLBIRD_LTR") ||entity2.getUserData().equals("SMALLBIRD_RTL")) {
									x = game.smallBirdCount - game.smallBirdKills;

									// Once the target is passed, x goes negative and the label
									// stays at its last value.
									if(x >= 0) {
										game.smallBirdCountText.setText(": " + x);
									}
								} else {
									x = game.bigBirdCount - game.bigBirdKills;

									if(x >= 0) {
										game.bigBirdCountText.setText(": " + x);
									}
								}

							}

							// The dead bird drops straight down to y -140 over 1.5 s, replacing
							// its flight modifier.
							final MoveModifier modifier = new MoveModifier(1.5f, entity2.getX(), entity2.getY(), entity2.getX(), -140, new

							BirdMoveListener(this, listIterator), game.easeFunctions[3][0]);

							((Enemy) entity2).unregisterEntityModifier(((Enemy) entity2).getMoveModifier());
							((Enemy) entity2).registerEntityModifier(modifier);
							((Enemy) entity2).animate(new long[] {
								50, 50, 50, 50, 50
							});

							// A bullet kills at most one bird per frame.
							break;
						}

						break;
					}
				}
			}

			// The level ends on an explosion, when both targets are met, or when bullets run out
			// with a bonus pending. Once resultShown is set, nothing more is posted.
			if((!game.exploded) && (((game.smallBirdKills < game.smallBirdCount) || (game.bigBirdKills < game.bigBirdCount))
					&& ((game.remainingBullets != 0) || !game.bonusActive)) || game.resultShown) {
				return;
			}

			// The game-over work runs on the UI thread.
			game.hostActivity.runOnUiThread(new GameOverRunnable(this));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void reset() {}
}
