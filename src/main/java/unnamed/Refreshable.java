/*
 * Shows the accounts from a CardSource in a RecyclerView, leaving out the selected one. Attaching
 * registers a data observer and snapshots the selection and the full list; detaching unregisters
 * it and empties the displayed list. updateItems rebuilds the display list, optionally putting
 * tracker-known items first, then runs a Myers diff between the old and new lists. It replays that
 * diff as batched remove, insert, move and change notifications. Every bound row gets a case-1
 * ClickDispatcher, so clicks go through the shared DiffHelper.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.userpanel.R;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Refreshable extends Adapter {

   /**
    * Removed from the display list in updateItems. When null, nothing is removed.
    */
   public Object selectedItem;
   /**
    * Snapshot taken at attach time, and the source list that updateItems reads.
    */
   public CardList items;
   /**
    * Backs getItemCount and onBindViewHolder. It is replaced wholesale after each diff and cleared
    * on detach.
    */
   private final List displayedItems = new ArrayList<>();
   /**
    * The same instance is added on attach and removed on detach, so removal matches the earlier
    * registration.
    */
   private final ErrorMapper dataObserver = new AccountListObserver(this);
   /**
    * ready is always true after construction, so setting dirty makes updateItems return without
    * doing anything.
    */
   public boolean dirty = false;
   /**
    * Registered with the visibility tracker on attach and removed with the same instance on
    * detach.
    */
   private final Consumer selectionListener = new CardBinder(this, 1);
   private final ImageBinder renderer;
   public final ActionSet actions;
   private final CardSource accountProvider;
   public final Optional2 contentProvider;
   private final CardActions presenter;
   private final ConfigItem config;
   private final CardTheme sectionProvider;
   private final DiffHelper diffHelper;
   private final int layoutId;
   private final boolean ready;

   public Refreshable(Context context, ComponentSet componentSet, ViewBinderSet viewBinderSet, CardTheme sectionProvider, Params params, CardActions presenter, int layoutId, ConfigItem config) {
      ImageBinder renderer = componentSet.renderer;
      // getClass() here is used only to throw NullPointerException when the renderer is null.
      // actions and accountProvider are checked the same way below, and selectionKey and params
      // through requireNonNull.
      renderer.getClass();
      this.renderer = renderer;
      ActionSet actions = componentSet.actions;
      actions.getClass();
      this.actions = actions;
      CardSource accountProvider = componentSet.accountProvider;
      accountProvider.getClass();
      this.accountProvider = accountProvider;
      this.contentProvider = componentSet.contentProvider;
      this.presenter = presenter;
      this.config = config;
      this.sectionProvider = sectionProvider;
      // The DiffHelper shares accountProvider and presenter with this adapter. onBindViewHolder
      // hands it to every row's click dispatcher.
      this.diffHelper = new DiffHelper(this.accountProvider, Objects.requireNonNull(componentSet.selectionKey), Objects.requireNonNull(params), presenter, new CardSourceBinder(this, viewBinderSet, 1));
      this.layoutId = layoutId;
      this.ready = true;
   }

   @Override
   public final int getItemCount() {
      return this.displayedItems.size();
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ActionSet actions = this.actions;
      ImageBinder renderer = this.renderer;
      Optional2 contentProvider = this.contentProvider;
      ConfigItem config = this.config;
      int layoutResId = this.layoutId;
      CardActions presenter = this.presenter;
      // viewType is not consulted. Every row gets the same holder type, built from the
      // collaborators shared by the adapter.
      return new AccountViewHolder(parent, actions, renderer, contentProvider, config, layoutResId, presenter, sectionProvider);
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // The observer is registered before the selection and list are read, so a change arriving
      // after the snapshot still reaches the observer.
      this.accountProvider.addObserver(this.dataObserver);
      this.selectedItem = this.accountProvider.getSelected();
      this.items = CardList.copyOf(((AccountsModel) this.accountProvider).getAll());
      Optional2 trackerSource = this.config.trackerSource;
      // The tracker is optional at two levels: the holder and the tracker inside it. Each use
      // checks both before calling get().
      if (trackerSource.isPresent() && ((TrackerHolder) trackerSource.get()).tracker.isPresent()) {
         Optional2 tracker = ((TrackerHolder) this.config.trackerSource.get()).tracker;
         ConfigItem config = this.config;
         Object onChangeCallback = tracker.get();
         LifecycleOwner owner = ((TrackerHolder) config.trackerSource.get()).owner;
         Consumer listener = this.selectionListener;
         ((VisibilityTracker) onChangeCallback).observe(owner, listener);
      }

      // displayedItems is empty here after construction or a detach, so the diff reports every
      // shown item as an insertion.
      this.updateItems();
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      AccountViewHolder presenterView = (AccountViewHolder) holder;
      Object item = this.displayedItems.get(position);
      // The four-argument constructor puts the DiffHelper in payload and the item in target, as
      // case 1 of ClickDispatcher expects.
      ClickDispatcher listener = new ClickDispatcher(this.diffHelper, item, 1, null);
      AccountParticle particle = presenterView.particle;
      particle.l = true;
      particle.b(presenterView.contentPadding);
      presenterView.boundItem = item;
      FreshnessCallback freshnessCallback = new FreshnessCallback(presenterView, 1);
      presenterView.particle.m.b(item, freshnessCallback);
      Optional2 trackingItemSource = presenterView.itemSource;
      presenterView.particle.setOnClickListener(listener);
      // Opacity and color filter are reset on every bind, so a reused holder always starts fully
      // opaque and unfiltered. The badge is hidden each time as well.
      presenterView.particle.j.setAlpha(1.0F);
      presenterView.particle.k.setAlpha(1.0F);
      AccountParticleDisc accountParticleDisc = presenterView.particle.i;
      accountParticleDisc.setAlpha(1.0F);
      accountParticleDisc.a.setColorFilter(null);
      presenterView.particle.findViewById(R.id.account_particle_badge).setVisibility(View.GONE);
      Optional2 trackerSource = presenterView.trackerSource;
      // The per-holder tracker callback registered here is removed in onViewRecycled, so each bind
      // is paired with one removal.
      if (trackerSource.isPresent() && ((TrackerHolder) trackerSource.get()).tracker.isPresent()) {
         Object tracker = ((TrackerHolder) presenterView.trackerSource.get()).tracker.get();
         LifecycleOwner lifecycleOwner = ((TrackerHolder) presenterView.trackerSource.get()).owner;
         Consumer trackerCallback = presenterView.trackerCallback;
         ((VisibilityTracker) tracker).observe(lifecycleOwner, trackerCallback);
      }
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      this.accountProvider.removeObserver(this.dataObserver);
      Optional2 trackerSource = this.config.trackerSource;
      if (trackerSource.isPresent() && ((TrackerHolder) trackerSource.get()).tracker.isPresent()) {
         Optional2 tracker = ((TrackerHolder) trackerSource.get()).tracker;
         Consumer listener = this.selectionListener;
         ((VisibilityTracker) tracker.get()).removeObserver(listener);
      }

      // Clearing without notifying leaves the next attach to rebuild from empty, with every row
      // arriving as an insertion.
      this.displayedItems.clear();
   }

   @Override
   public final void onViewRecycled(ViewHolder holder) {
      AccountViewHolder viewHolder = (AccountViewHolder) holder;
      viewHolder.particle.bo(viewHolder.contentPadding);
      // Undoes the flag set to true during bind. The tracker callback is unregistered so a
      // recycled holder stops observing.
      viewHolder.particle.l = false;
      Optional2 trackerSource = viewHolder.trackerSource;
      if (trackerSource.isPresent() && ((TrackerHolder) trackerSource.get()).tracker.isPresent()) {
         Object tracker = ((TrackerHolder) viewHolder.trackerSource.get()).tracker.get();
         Consumer trackerCallback = viewHolder.trackerCallback;
         ((VisibilityTracker) tracker).removeObserver(trackerCallback);
      }
   }

   /**
    * Recomputes the display list from items and selectedItem, then diffs it against what is shown
    * and notifies the adapter of the minimal edits.
    */
   public final void updateItems() {
      if (dirty && ready) {
         return;
      }
      // Asserts the main thread before displayedItems is read or replaced.
      ThreadUtil.checkMainThread();
      List currentItems = this.displayedItems;
      // A copy is required because displayedItems is cleared and refilled before the diff's
      // notifications are dispatched.
      ArrayList oldItems = new ArrayList<>(currentItems);
      List sourceItems = this.items;
      Optional2 trackerSource = config.trackerSource;
      if (trackerSource.isPresent() && ((TrackerHolder) trackerSource.get()).tracker.isPresent()) {
         // Items known to the ranking filter come first, the rest keep their order after them.
         ImmutableListBuilder visibleItems = new ImmutableListBuilder();
         ImmutableListBuilder hiddenItems = new ImmutableListBuilder();
         int size = sourceItems.size();
         for (int index = 0; index < size; index++) {
            Object item = sourceItems.get(index);
            // A non-null lookup puts the item in the first group. For example, [A, B, C] where
            // only C is known becomes [C, A, B].
            if (((ItemFilter) ((TrackerHolder) config.trackerSource.get()).tracker.get()).lookup(item) != null) {
               visibleItems.add(item);
            } else {
               hiddenItems.add(item);
            }
         }
         ImmutableListBuilder orderedItems = new ImmutableListBuilder();
         orderedItems.addAll(visibleItems.build());
         orderedItems.addAll(hiddenItems.build());
         sourceItems = orderedItems.build();
      }
      // Copied into a mutable ArrayList because sourceItems may be the immutable list built above.
      List newItems = new ArrayList<>(sourceItems);
      Object selectedItem = this.selectedItem;
      if (selectedItem != null) {
         // remove(Object) drops only the first equal element and leaves the list unchanged when
         // the selection is absent.
         newItems.remove(selectedItem);
      }

      // Myers diff between the displayed and the new items.
      DiffCallback diffCallback = new DiffCallback(this, oldItems, newItems);
      int oldSize = diffCallback.getOldListSize();
      int newSize = diffCallback.getNewListSize();
      List diagonals = new ArrayList<>();
      List pendingRanges = new ArrayList<>();
      // The first range spans both complete lists.
      pendingRanges.add(new DiffRange(oldSize, newSize));
      // Diagonal arrays are sized for the whole problem. With 3 old and 4 new items, max is 4 and
      // each array has 9 slots, so every k from -4 to 4 fits around center.
      int max = (oldSize + newSize + 1) / 2;
      int arraySize = max + max + 1;
      int[] forward = new int[arraySize];
      int[] backward = new int[arraySize];
      List rangePool = new ArrayList<>();
      // Work stack of sub-ranges still to diff. Ranges with no snake go to rangePool so DiffRange
      // objects can be reused.
      while (!pendingRanges.isEmpty()) {
         // Popped from the end, so ranges are processed last in, first out.
         DiffRange range = (DiffRange) pendingRanges.remove(pendingRanges.size() - 1);
         Snake snake;
         search: {
            // When either side is empty there is no snake to find. The range goes to the pool, and
            // its items surface later as plain inserts or removals.
            if (range.oldSize() > 0 && range.newSize() > 0) {
               int center = arraySize >> 1;
               int rangeMax = (range.oldSize() + range.newSize() + 1) / 2;
               // Diagonal numbers can be negative, so the accessors are passed center as an
               // offset. Forward paths are seeded at k = 1 with the range's old start, backward
               // ones with its old end.
               UiCompat.centeredSet(1, range.oldListStart, forward, center);
               UiCompat.centeredSet(1, range.oldListEnd, backward, center);
               for (int d = 0; d < rangeMax; d++) {
                  int minK = -d;
                  int oddDelta = Math.abs(range.oldSize() - range.newSize()) % 2;
                  int delta = range.oldSize() - range.newSize();
                  int k = minK;
                  while (true) {
                     if (k > d) {
                        snake = null;
                        break;
                     }
                     int startX;
                     int x;
                     // Either extends from diagonal k+1, keeping x, which is a step down in the
                     // new list, or from k-1 with x+1, which is a step right in the old list,
                     // whichever reached further.
                     if (k != minK) {
                        int below = k - 1;
                        if (k == d || UiCompat.centeredGet(k + 1, forward, center) <= UiCompat.centeredGet(below, forward, center)) {
                           startX = UiCompat.centeredGet(below, forward, center);
                           x = startX + 1;
                        } else {
                           startX = UiCompat.centeredGet(k + 1, forward, center);
                           x = startX;
                        }
                     } else {
                        startX = UiCompat.centeredGet(k + 1, forward, center);
                        x = startX;
                     }
                     // y follows from the diagonal: y - newStart = (x - oldStart) - k. With both
                     // starts 0, k = -1 and x = 2, y is 3.
                     int y = range.newListStart + (x - range.oldListStart) - k;
                     int bound;
                     int startY;
                     if (d != 0) {
                        if (x != startX) {
                           bound = d;
                           startY = y;
                        } else {
                           startY = y - 1;
                           bound = d;
                        }
                     } else {
                        startY = y;
                        bound = 0;
                     }
                     // Slides along equal items as far as the range allows. This run of matches is
                     // the snake.
                     for (; x < range.oldListEnd && y < range.newListEnd && diffCallback.areItemsTheSame(x, y); x++, y++) {}
                     UiCompat.centeredSet(k, x, forward, center);
                     if (oddDelta == 1) {
                        int backwardK = delta - k;
                        if (backwardK >= -bound + 1 && backwardK <= --bound && UiCompat.centeredGet(backwardK, backward, center) <= x) {
                           snake = new Snake();
                           snake.startX = startX;
                           snake.startY = startY;
                           snake.endX = x;
                           snake.endY = y;
                           snake.reverse = false;
                           break;
                        }
                     }
                     k += 2;
                  }
                  if (snake != null) {
                     break search;
                  }
                  int backwardDelta = range.oldSize() - range.newSize();
                  int forwardDelta = range.oldSize() - range.newSize();
                  int backK = minK;
                  while (true) {
                     if (backK > d) {
                        snake = null;
                        break;
                     }
                     int startX;
                     int x;
                     if (backK != minK) {
                        int below = backK - 1;
                        // The backward pass mirrors the forward one, so the comparison flips to >=
                        // and x moves left.
                        if (backK == d || UiCompat.centeredGet(backK + 1, backward, center) >= UiCompat.centeredGet(below, backward, center)) {
                           startX = UiCompat.centeredGet(below, backward, center);
                           x = startX - 1;
                        } else {
                           startX = UiCompat.centeredGet(backK + 1, backward, center);
                           x = startX;
                        }
                     } else {
                        startX = UiCompat.centeredGet(backK + 1, backward, center);
                        x = startX;
                     }
                     int y = range.newListEnd - (range.oldListEnd - x - backK);
                     int startY;
                     int bound;
                     if (d != 0) {
                        startY = x != startX ? y : y + 1;
                        bound = d;
                     } else {
                        startY = y;
                        bound = 0;
                     }
                     int prevX;
                     int prevY;
                     // Walks back while the preceding old and new items are the same.
                     for (; x > range.oldListStart && y > range.newListStart; y = prevY, x = prevX) {
                        prevX = x - 1;
                        prevY = y - 1;
                        if (!diffCallback.areItemsTheSame(prevX, prevY)) {
                           break;
                        }
                     }
                     int parity = backwardDelta % 2;
                     UiCompat.centeredSet(backK, x, backward, center);
                     int forwardK;
                     // The backward pass checks for overlap only when the size difference is even.
                     // The forward pass checks only when it is odd.
                     if (parity != 0 || (forwardK = forwardDelta - backK) < -bound || forwardK > bound || UiCompat.centeredGet(forwardK, forward, center) < x) {
                        backK += 2;
                        continue;
                     }
                     // For a reverse snake the endpoints are swapped, so start is where the
                     // backward walk stopped.
                     snake = new Snake();
                     snake.startX = x;
                     snake.startY = y;
                     snake.endX = startX;
                     snake.endY = startY;
                     snake.reverse = true;
                     break;
                  }
                  if (snake != null) {
                     break search;
                  }
               }
            }
            snake = null;
         }
         if (snake != null) {
            // A snake with no matching run adds no diagonal but still splits the range.
            if (snake.diagonalSize() > 0) {
               int endY = snake.endY;
               int startY = snake.startY;
               int yDiff = endY - startY;
               int endX = snake.endX;
               int startX = snake.startX;
               int xDiff = endX - startX;
               DiffBlock diagonal;
               // When the snake's width and height differ, its first step is off the diagonal. A
               // forward snake that stepped down skips one new item, and one that stepped right
               // skips one old item. For example, start (2,3) and end (4,6) becomes a diagonal
               // starting at (2,4). A reverse snake's off-diagonal step is at its end, so its
               // start stays.
               if (yDiff != xDiff) {
                  if (snake.reverse) {
                     int size = snake.diagonalSize();
                     diagonal = new DiffBlock(startX, startY, size, null);
                  } else if (yDiff > xDiff) {
                     startY++;
                     int size = snake.diagonalSize();
                     diagonal = new DiffBlock(startX, startY, size, null);
                  } else {
                     startX++;
                     int size = snake.diagonalSize();
                     diagonal = new DiffBlock(startX, startY, size, null);
                  }
               } else {
                  diagonal = new DiffBlock(startX, startY, xDiff, null);
               }
               diagonals.add(diagonal);
            }
            // Splits around the snake. A pooled or new range covers the part before it, and the
            // current range is reused for the part after it, which is pushed last and so processed
            // next.
            DiffRange leftRange;
            if (rangePool.isEmpty()) {
               leftRange = new DiffRange();
            } else {
               leftRange = (DiffRange) rangePool.remove(rangePool.size() - 1);
            }
            leftRange.oldListStart = range.oldListStart;
            leftRange.newListStart = range.newListStart;
            leftRange.oldListEnd = snake.startX;
            leftRange.newListEnd = snake.startY;
            pendingRanges.add(leftRange);
            int oldListEnd = range.oldListEnd;
            int newListEnd = range.newListEnd;
            range.oldListStart = snake.endX;
            range.newListStart = snake.endY;
            pendingRanges.add(range);
         } else {
            rangePool.add(range);
         }
      }
      // Diagonals are found in stack order, so they are sorted by position before building the
      // result.
      Collections.sort(diagonals, SnakeComparator.BY_POSITION);
      DiffResult diffResult = new DiffResult(diffCallback, diagonals, forward, backward);
      // The adapter's list already holds the new contents before any notification is sent.
      this.displayedItems.clear();
      this.displayedItems.addAll(newItems);

      // Dispatch the result to the adapter, batching adjacent inserts and removals.
      BatchingSink sink = new BatchingSink(this);
      BatchingUpdater batchingCallback = new BatchingUpdater(sink);
      // Tracks the list size while edits are replayed from the end toward the start, so positions
      // before the cursor stay valid.
      int currentListSize = diffResult.oldListSize;
      Collection postponedUpdates = new ArrayDeque<>();
      int posX = diffResult.oldListSize;
      int posY = diffResult.newListSize;
      int diagonalIndex = diffResult.diagonals.size();
      while (--diagonalIndex >= 0) {
         DiffBlock diagonal = (DiffBlock) diffResult.diagonals.get(diagonalIndex);
         int endX = diagonal.endX();
         int endY = diagonal.endY();
         int prevX;
         for (; posX > endX; posX = prevX) {
            prevX = posX - 1;
            int status = diffResult.oldItemStatuses[prevX];
            // Items with either 0xc bit set go through the postponed-update path, pairing a
            // removal with an insertion as a move. Other items are plain removals.
            if ((status & 0xc) != 0) {
               PostponedUpdate update = DiffResult.getPostponedUpdate(postponedUpdates, status >> 4, false);
               if (update != null) {
                  // Postponed positions are stored as distance from the end and converted back
                  // against the current size. An entry stored at prevX 3 with size 5 holds 1, and
                  // later at size 6 it becomes 6 - 1 - 1 = 4.
                  int updatedNewPos = currentListSize - update.currentPos - 1;
                  batchingCallback.onMoved(prevX, updatedNewPos);
                  if ((status & 4) != 0) {
                     batchingCallback.onChanged(updatedNewPos);
                  }
               } else {
                  postponedUpdates.add(new PostponedUpdate(prevX, currentListSize - prevX - 1, true));
               }
            } else {
               int lastPosition;
               // Removals use event type 2 and merge when the pending removal's position lies in
               // [prevX, posX]. A removal at 4 followed by one at 3 becomes a single event at
               // position 3 with count 2.
               if (batchingCallback.lastEventType == 2 && (lastPosition = batchingCallback.lastEventPosition) >= prevX && lastPosition <= posX) {
                  batchingCallback.lastEventCount++;
                  batchingCallback.lastEventPosition = prevX;
               } else {
                  batchingCallback.dispatchLastEvent();
                  batchingCallback.lastEventPosition = prevX;
                  batchingCallback.lastEventCount = 1;
                  batchingCallback.lastEventType = 2;
               }
               currentListSize--;
            }
         }
         while (posY > endY) {
            posY--;
            int status = diffResult.newItemStatuses[posY];
            if ((status & 0xc) != 0) {
               PostponedUpdate update = DiffResult.getPostponedUpdate(postponedUpdates, status >> 4, true);
               if (update == null) {
                  postponedUpdates.add(new PostponedUpdate(posY, currentListSize - posX, false));
                  continue;
               }
               batchingCallback.onMoved(currentListSize - update.currentPos - 1, posX);
               if ((status & 4) != 0) {
                  batchingCallback.onChanged(posX);
               }
               continue;
            }
            insert: {
               // Insertions use event type 1 and merge when posX falls within [lastPosition,
               // lastPosition + lastCount]. Otherwise the pending event is flushed first.
               if (batchingCallback.lastEventType == 1) {
                  int lastPosition = batchingCallback.lastEventPosition;
                  if (posX >= lastPosition) {
                     int lastCount = batchingCallback.lastEventCount;
                     if (posX <= lastPosition + lastCount) {
                        lastCount++;
                        batchingCallback.lastEventCount = lastCount;
                        batchingCallback.lastEventPosition = Math.min(posX, lastPosition);
                        break insert;
                     }
                  }
               }
               batchingCallback.dispatchLastEvent();
               batchingCallback.lastEventPosition = posX;
               batchingCallback.lastEventCount = 1;
               batchingCallback.lastEventType = 1;
            }
            currentListSize++;
         }
         int oldPos = diagonal.x;
         int newPos = diagonal.y;
         // Within a matched run, only items whose low four status bits equal 2 are reported as
         // changed.
         for (int offset = 0; offset < diagonal.size; offset++) {
            if ((diffResult.oldItemStatuses[oldPos] & 0xf) == 2) {
               batchingCallback.onChanged(oldPos);
            }
            oldPos++;
         }
         // The cursors jump to the diagonal's start, ready for the gap before it.
         posX = diagonal.x;
         posY = diagonal.y;
      }
      // A batched event is sent only by dispatchLastEvent, so without this final flush the last
      // batch would never be reported.
      batchingCallback.dispatchLastEvent();
   }
}
