/*
 * Walks a slot table, a metadata LongArray of control bytes beside parallel element arrays, and
 * yields into a sequence scope one item for each slot whose control byte is below 0x80. p builds a
 * fresh instance of the same kind bound to the scope, h starts it, and r is a resumable state
 * machine. State 0 finds the first slot, and state 1 continues after the slot yielded last. Before
 * each yield, r saves its cursor (group, slot, remaining word, group size) into fields and hands
 * the item and itself to sequenceScope.b, then returns COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sequence lambda that walks the slot table of its [target] and yields one item per slot:
 * map entries (kind 0), keys (kind 1), set elements (kind 2) or values (kind 3).
 */
class SlotIteratorLambda(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : o41(completion), Function2<Any?, Any?, Any?> {

    /**
     * Control words being scanned, with eight one-byte slot markers per Long.
     */
    @JvmField
    var metadata: LongArray? = null

    /**
     * Index of the last metadata word scanned, metadata.size - 2; the final word is never read.
     */
    @JvmField
    var lastGroup = 0

    /**
     * Index of the current metadata word; the element index is group * 8 + slot.
     */
    @JvmField
    var group = 0

    /**
     * Number of slots to check in the current word: 8, or 7 for the last group.
     */
    @JvmField
    var groupSize = 0

    /**
     * Position of the yielded slot within its group.
     */
    @JvmField
    var slot = 0

    /**
     * Remaining control bytes of the current word, shifted so that the lowest byte belongs to the
     * yielded slot.
     */
    @JvmField
    var word = 0L

    /**
     * 0 before the first run and 1 after a yield; other values are rejected.
     */
    @JvmField
    var state = 0

    /**
     * The sequence scope given to p.
     */
    @JvmField
    var scope: Any? = null

    /**
     * For kind 0 this is the cy owner; for other kinds it is the element array being read.
     */
    @JvmField
    var container: Any? = null

    /**
     * Creates a fresh instance through p and runs it from state 0 with Unit; every kind takes the
     * same path.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val sequenceScope = o as xa1
        val completion = o1 as Continuation<Any?>
        return when (kind) {
            0 -> (p(completion, sequenceScope) as SlotIteratorLambda).r(unit)
            1 -> (p(completion, sequenceScope) as SlotIteratorLambda).r(unit)
            2 -> (p(completion, sequenceScope) as SlotIteratorLambda).r(unit)
            else -> (p(completion, sequenceScope) as SlotIteratorLambda).r(unit)
        }
    }

    /**
     * Copies target and kind into a new instance bound to completion and stores value as its
     * scope. target is cast to cy for kinds 0 and 1, to o71 for kind 2 and to fg1 for any other
     * kind, so a mismatched target throws ClassCastException.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            0 -> {
                val lambda = SlotIteratorLambda(target as cy, completion, 0)
                lambda.scope = value
                lambda
            }
            1 -> {
                val lambda = SlotIteratorLambda(target as cy, completion, 1)
                lambda.scope = value
                lambda
            }
            2 -> {
                val lambda = SlotIteratorLambda(target as o71, completion, 2)
                lambda.scope = value
                lambda
            }
            else -> {
                val lambda = SlotIteratorLambda(target as fg1, completion, 3)
                lambda.scope = value
                lambda
            }
        }
    }

    /**
     * Each kind runs the same scan and differs only in where its arrays come from and what it
     * yields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun r(result: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val target = this.target
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                val state = this.state
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                val lastGroup: Int
                val metadata: LongArray
                val owner: cy
                val sequenceScope: xa1
                var found = false
                // A resume restores the cursor saved before the last yield.
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    owner = this.container as cy
                    sequenceScope = this.scope as xa1
                    a20.O(result)
                    // Continues with the slot after the one yielded last.
                    found = true
                    // Shifts past the yielded byte and keeps looking in the same word. When the
                    // word runs out, a full group that is not the last moves to the next group and
                    // falls into the scan; otherwise iteration ends.
                    do {
                        word = word shr 8
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    a20.O(result)
                    sequenceScope = this.scope as xa1
                    owner = target as cy
                    metadata = owner.h.a
                    // With fewer than two metadata words there is no group to scan, and nothing is
                    // yielded.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    // Each metadata word holds the control bytes of eight slots; a byte below 0x80 marks a slot to yield.
                    scan@ while (true) {
                        word = metadata[group]
                        // The mask is 0x8080808080808080. The test equals it only when every byte
                        // has bit 7 set and bit 0 clear. Such a group has no byte below 0x80, so
                        // it is skipped without being walked.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            // For group < lastGroup the difference is negative, its inverse is
                            // non-negative and the shift gives 0, so the size is 8. At group ==
                            // lastGroup the inverse is -1 and the shift gives 1, so the size is 7.
                            // With 3 metadata words, lastGroup is 1: group 0 checks 8 slots and
                            // group 1 checks 7.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            // A group shorter than 8 is the last one, so running off its end
                            // finishes the walk.
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // Example: group 2, slot 5 gives index 21.
                val index = (group shl 3) + slot
                val map = owner.h
                // Pairs the elements of map.b and map.c_2 that sit at the same index.
                val entry = java.util.AbstractMap.SimpleImmutableEntry(map.b[index], map.c_2[index])
                // The cursor is saved in fields before the item is handed over, because r returns
                // right after and the next call restores the cursor from them.
                this.scope = sequenceScope
                this.container = owner
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.state = 1
                sequenceScope.b(entry, this)
                // Returned whatever sequenceScope.b gives back, so each item ends this call.
                coroutineSuspended
            }
            1 -> {
                val state = this.state
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                val lastGroup: Int
                val metadata: LongArray
                val slots: Array<Any?>
                val sequenceScope: xa1
                var found = false
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the cursor; here container holds the element array rather than the
                    // owner.
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    slots = this.container as Array<Any?>
                    sequenceScope = this.scope as xa1
                    a20.O(result)
                    found = true
                    do {
                        word = word shr 8
                        // A word used up at slot 8 of a non-last group continues with the next
                        // group's scan.
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    a20.O(result)
                    sequenceScope = this.scope as xa1
                    val map = (target as cy).h
                    // Reads the element array and metadata of target's h once, on the first run.
                    slots = map.b
                    metadata = map.a
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[group]
                        // Same skip test as in kind 0: a group whose bytes all have bit 7 set
                        // contains nothing to yield.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // Yields only the element of map.b at index group * 8 + slot.
                val element = slots[(group shl 3) + slot]
                this.scope = sequenceScope
                this.container = slots
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                // State 1 makes the next call take the resume branch.
                this.state = 1
                sequenceScope.b(element, this)
                coroutineSuspended
            }
            2 -> {
                val state = this.state
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                val lastGroup: Int
                val metadata: LongArray
                val slots: Array<Any?>
                val sequenceScope: xa1
                var found = false
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    slots = this.container as Array<Any?>
                    sequenceScope = this.scope as xa1
                    a20.O(result)
                    found = true
                    do {
                        word = word shr 8
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    a20.O(result)
                    sequenceScope = this.scope as xa1
                    // Takes both arrays from o71's g once, on the first run.
                    val set = (target as o71).g
                    slots = set.b
                    metadata = set.a
                    // Nothing is yielded when metadata has fewer than two words.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            // 8 for every group before lastGroup, and 7 for lastGroup itself.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            // Reaching the end of a 7-slot group means the last group is done.
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // Yields the element of set.b at the found index.
                val element = slots[(group shl 3) + slot]
                this.scope = sequenceScope
                this.container = slots
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.state = 1
                // The scope receives the element along with this instance, whose saved fields let
                // a later r call continue.
                sequenceScope.b(element, this)
                coroutineSuspended
            }
            else -> {
                val state = this.state
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                val lastGroup: Int
                val metadata: LongArray
                val slots: Array<Any?>
                val sequenceScope: xa1
                var found = false
                if (state != 0) {
                    // Any state other than 0 or 1 goes to Failures.illegalState and returns null.
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    slots = this.container as Array<Any?>
                    sequenceScope = this.scope as xa1
                    a20.O(result)
                    found = true
                    do {
                        word = word shr 8
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    a20.O(result)
                    sequenceScope = this.scope as xa1
                    // Kind 3 and above read from fg1's h cast to yo0, taking the array map.c_2
                    // rather than map.b.
                    val map = (target as fg1).h as yo0
                    slots = map.c_2
                    metadata = map.a
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Here groupSize is computed before slot is reset, the reverse of the
                            // other kinds; both are set before the byte loop, so the result is the
                            // same.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            slot = 0
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        // Reached when the mask test skipped the last group; the walk ends there.
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // Yields the element of map.c_2 at group * 8 + slot.
                val element = slots[(group shl 3) + slot]
                this.scope = sequenceScope
                this.container = slots
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.state = 1
                // After this hand-over the call returns COROUTINE_SUSPENDED; iteration ends only
                // when a later r call returns Unit.
                sequenceScope.b(element, this)
                coroutineSuspended
            }
        }
    }
}
