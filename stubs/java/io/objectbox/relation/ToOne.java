/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/** A to-one relation held by an entity: the target id, and the target once set or loaded. */
public class ToOne<TARGET> {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private BoxStore boxStore;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    public synchronized long getTargetId() {
        if (target != null) {
            long id = Box.idOf(relationInfo.targetInfo, target);
            if (id != 0) targetId = id;
        }
        return targetId;
    }

    public synchronized void setTargetId(long targetId) {
        if (this.targetId != targetId) target = null;
        this.targetId = targetId;
    }

    public synchronized TARGET getTarget() {
        if (target == null && targetId != 0 && boxStore != null) {
            target = boxStore.boxFor(relationInfo.targetInfo.getEntityClass()).get(targetId);
        }
        return target;
    }

    public synchronized void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : Box.idOf(relationInfo.targetInfo, target);
    }

    /** Used by Box when the source entity is put or loaded. */
    public synchronized void attach(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    /** The target not stored yet (id 0), which Box puts before the source. */
    public synchronized TARGET getUnsavedTarget() {
        return target != null && Box.idOf(relationInfo.targetInfo, target) == 0 ? target : null;
    }
}
