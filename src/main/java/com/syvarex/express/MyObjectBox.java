/*
 * Describes the stored entities to ObjectBox and returns a store builder that knows them. builder
 * pairs the binary model from getModel with each entity's _ info. getModel records the last used
 * entity, index and relation ids, has each buildEntity method add one entity and its properties,
 * then builds the bytes. builder and getModel list the same five entities.
 */
package com.syvarex.express;

import com.syvarex.express.model.ActivityDetectionResult_;
import com.syvarex.express.model.FakeApp_;
import com.syvarex.express.model.NeedForCallReasonList_;
import com.syvarex.express.ui.home.data.model.BannedApp_;
import com.syvarex.express.ui.home.data.model.BikerStatusBox_;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the app's entities, written by hand in the form ObjectBox generates: the
 * entity and property ids are the ones the entities' _ classes give (the uids, which those classes
 * do not hold, were drawn once at random).
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each _ INSTANCE tells the store how to read and write that entity's objects.
        builder.entity(ActivityDetectionResult_.__INSTANCE);
        builder.entity(FakeApp_.__INSTANCE);
        builder.entity(NeedForCallReasonList_.__INSTANCE);
        builder.entity(BannedApp_.__INSTANCE);
        builder.entity(BikerStatusBox_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Names the highest entity id in use together with its uid, here BikerStatusBox's 13; the
        // ids 4, 5, 10, 12 and 13 need not be consecutive.
        modelBuilder.lastEntityId(13, 7949522458749638596L);
        // Zero ids, because no entity declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityActivityDetectionResult(modelBuilder);
        buildEntityFakeApp(modelBuilder);
        buildEntityNeedForCallReasonList(modelBuilder);
        buildEntityBannedApp(modelBuilder);
        buildEntityBikerStatusBox(modelBuilder);
        // The flat binary model that BoxStoreBuilder takes.
        return modelBuilder.build();
    }

    private static void buildEntityActivityDetectionResult(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ActivityDetectionResult");
        // lastPropertyId repeats the id and uid of the highest property, which is createdAt's 4.
        entityBuilder.id(4, 1364777609632592092L).lastPropertyId(4, 7637001412785163197L);

        // The ID flag marks the Long key that ObjectBox assigns and looks objects up by.
        entityBuilder.property("id", PropertyType.Long).id(1, 7828949085575619967L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.String).id(2, 2921000958540859759L);
        // confidence and createdAt are flagged NOT_NULL, unlike type.
        entityBuilder.property("confidence", PropertyType.Int).id(3, 1711094562796629502L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("createdAt", PropertyType.Long).id(4, 7637001412785163197L)
                .flags(PropertyFlags.NOT_NULL);

        // Closes this entity before the next one starts on the same ModelBuilder.
        entityBuilder.entityDone();
    }

    private static void buildEntityFakeApp(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("FakeApp");
        // There are two properties, so the last property id is 2.
        entityBuilder.id(5, 1289545820086435749L).lastPropertyId(2, 2895812107245621623L);

        entityBuilder.property("id", PropertyType.Long).id(1, 4856192956272789500L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("title", PropertyType.String).id(2, 2895812107245621623L);

        entityBuilder.entityDone();
    }

    private static void buildEntityNeedForCallReasonList(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("NeedForCallReasonList");
        // The property ids here are 1, 2 and 6, so the last property id is 6: the highest id, not
        // the count.
        entityBuilder.id(10, 4373349088681517083L).lastPropertyId(6, 108415708833544405L);

        entityBuilder.property("dbId", PropertyType.Long).id(1, 2940427820317919435L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("status", PropertyType.String).id(2, 3787430023844568171L);
        entityBuilder.property("resopnse", PropertyType.String).id(6, 108415708833544405L);

        entityBuilder.entityDone();
    }

    private static void buildEntityBannedApp(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("BannedApp");
        // BannedApp has id 12, one below the last entity id.
        entityBuilder.id(12, 4519758950979379067L).lastPropertyId(2, 3261257853703832974L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3809713805236438404L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("appName", PropertyType.String).id(2, 3261257853703832974L);

        entityBuilder.entityDone();
    }

    private static void buildEntityBikerStatusBox(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("BikerStatusBox");
        // Holds the entity id 13 and the uid that lastEntityId names above; an entity added later
        // would need id 14, with lastEntityId moved to it.
        entityBuilder.id(13, 7949522458749638596L).lastPropertyId(2, 8225500576795225142L);

        entityBuilder.property("id", PropertyType.Long).id(1, 7635362936223670822L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("bikerStatus", PropertyType.String).id(2, 8225500576795225142L);

        entityBuilder.entityDone();
    }
}
