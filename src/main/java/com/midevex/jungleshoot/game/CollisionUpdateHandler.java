/*
 * Per-frame pass that tests each bullet in game.bulletsList against game.bombsList, then checks
 * whether the level is over. Hitting a bomb ends the level with explosions. Hitting a bird updates
 * big-bird marks, and a small bird or a big bird's third hit counts as a kill and starts a fall.
 * When the end condition holds, a GameOverRunnable goes to the UI thread. Exceptions are printed
 * and the frame is skipped.
 */
package com.midevex.jungleshoot.game;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;

final class CollisionUpdateHandler implements IUpdateHandler {

	final GameContext game;

	//~--- constructors ----------------------------------------------------------------------------------------------

	CollisionUpdateHandler(GameContext game) {
		this.game = game;
	}

	//~--- methods ---------------------------------------------------------------------------------------------------

	@Override
	public final void onUpdate(final float pSecondsElapsed) {

		try {
			for(final IEntity bullet : (ArrayList<IEntity>) game.bulletsList) {
				// Each bullet gets a fresh iterator, and a kill hands that iterator to its
				// BirdMoveListener.
				Iterator listIterator = game.bombsList.iterator();


				while(listIterator.hasNext()) {
					IEntity target = (IEntity) (listIterator.next());

					// Every path below ends with a break, so one bullet acts on at most one target
					// per frame.
					if(bullet.collidesWith(target)) {


						// a bullet hit a bomb: the level ends with explosions
						if(target.getUserData().equals("BOMB1") ||target.getUserData().equals("BOMB2")) {
							game.resources.blastSound.play();
							// With exploded set, the end check below passes this same frame.
							// starCount and the hit maps are zeroed.
							game.exploded = true;
							game.cleanEntities();

							game.starCount = 0;

							GameContext.birdHits.clear();
							game.lastHitBullet.clear();
							game.bulletsList.clear();

							if(target.getUserData().equals("BOMB1")) {
								// BOMB1 and BOMB2 come from different pools and must return to
								// their own.
								game.bombPoolLeft.recyclePoolItem((BombSprite) target);
							} else {
								game.bombPoolRight.recyclePoolItem((BombSprite) target);
							}

							// One explosion at the bullet plus seven at fixed points, each scaled
							// 5x and playing 18 frames of 80 ms once, about 1.44 seconds.
							final AnimatedSprite bulletExplosion = new AnimatedSprite(bullet.getX(), bullet.getY(),
																								game.resources.explosionTiles, game.vertexBufferManager);

							game.attachChild(bulletExplosion);
							bulletExplosion.setZIndex(-24);

							bulletExplosion.animate(new long[] {
								80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80
							}, false);

							bulletExplosion.setScale(5.0f);

							for(int i = 0; i < 7; i++) {
								float explosionX = 0f;
								float explosionY = 0f;

								if(i == 0) {
									explosionX = 200f;
									explosionY = 600f;
								} else if(i == 1) {
									explosionX = 300f;
									explosionY = 300f;
								} else if(i == 2) {
									explosionX = 550f;
									explosionY = 500f;
								} else if(i == 3) {
									explosionX = 740f;
									explosionY = 650f;
								} else if(i == 4) {
									explosionX = 1000f;
									explosionY = 400f;
								} else if(i == 5) {
									explosionX = 1200f;
									explosionY = 750f;
								} else if(i == 6) {
									explosionX = 760f;
									explosionY = 300f;
								}

								final AnimatedSprite explosion = new AnimatedSprite(explosionX, explosionY, game.resources.explosionTiles, game.vertexBufferManager);
								game.attachChild(explosion);
								explosion.setZIndex(-24);

								explosion.animate(new long[] {
									80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80
								}, false);

								explosion.setScale(5.0f);

							}

							break;
						}

						// lastHitBullet keeps the userData of the last bullet that hit each big
						// bird. A bullet that overlaps the same bird over several frames therefore
						// counts once.
						if(!bullet.getUserData().equals(game.lastHitBullet.get(target))) {
							if(target.getUserData().equals("BIGBIRD_RTL") ||target.getUserData().equals("BIGBIRD_LTR")) {
								game.lastHitBullet.put(target, bullet.getUserData());
								// A big bird needs an existing birdHits entry here, which
								// BirdSpawnCallback sets to 0.
								GameContext.birdHits.put(target, GameContext.birdHits.get(target) + 1);

								IEntity hitIndicator  = target.getChildByIndex(1);

								hitIndicator.setVisible(true);

								IEntity firstMark = hitIndicator.getChildByIndex(0);
								IEntity secondMark = hitIndicator.getChildByIndex(1);


								// After hit 1 both marks show, after hit 2 only the first, and
								// after hit 3 the indicator and first mark hide.
								if(GameContext.birdHits.get(target) == 1) {
									firstMark.setVisible(true);
									secondMark.setVisible(true);

								} else if(GameContext.birdHits.get(target) == 2) {

									secondMark.setVisible(false);

								} else {
									hitIndicator.setVisible(false);
									firstMark.setVisible(false);
								}
							}
						}
						// Any collision kills a small bird; a big bird dies only at exactly 3
						// hits.
						if(target.getUserData().equals("SMALLBIRD_RTL") ||target.getUserData().equals("SMALLBIRD_LTR")
								||(((target.getUserData().equals("BIGBIRD_RTL") ||target.getUserData().equals("BIGBIRD_LTR"))
									&&(GameContext.birdHits.get(target) == 3)))) {

							if(target.getUserData().equals("SMALLBIRD_RTL") ||target.getUserData().equals("SMALLBIRD_LTR")) {
								game.smallBirdKills += 1;
							} else {
								game.bigBirdKills += 1;
							}

							if(GameContext.birdHits.containsKey(target)) {
								GameContext.birdHits.remove(target);

							}
							// Kills count only while the bird is still in bombsList, so no kill is
							// counted twice. The remaining-count text stops changing once kills
							// pass the target.
							if(game.bombsList.contains(target)) {

								IEntity firstChild  = target.getChildByIndex(0);
								firstChild.setVisible(false);
								game.bombsList.remove(target);
								game.levelKills +=1;
								GameContext.totalKills++;

								int x = 0;
								if(target.getUserData().equals("SMALLBIRD_LTR") ||target.getUserData().equals("SMALLBIRD_RTL")) {
									x = game.smallBirdCount - game.smallBirdKills;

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

							// The bird drops to y -140 over 1.5 s. Its old move modifier is
							// removed first, and a five-frame 50 ms animation plays during the
							// fall.
							final MoveModifier modifier = new MoveModifier(1.5f, target.getX(), target.getY(), target.getX(), -140, new

							BirdMoveListener(this, listIterator), game.easeFunctions[3][0]);

							((Enemy) target).unregisterEntityModifier(((Enemy) target).getMoveModifier());
							((Enemy) target).registerEntityModifier(modifier);
							((Enemy) target).animate(new long[] {
								50, 50, 50, 50, 50
							});

							break;
						}

						break;
					}
				}
			}

			// The level ends on an explosion, when both targets are met, or when bullets run out
			// and the last bullet has landed. Once resultShown is set, nothing more is posted.
			if((!game.exploded) && (((game.smallBirdKills < game.smallBirdCount) || (game.bigBirdKills < game.bigBirdCount))
					&& ((game.remainingBullets != 0) || !game.lastBulletLanded)) || game.resultShown) {
				return;
			}

			game.hostActivity.runOnUiThread(new GameOverRunnable(this));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void reset() {}
}
