/*
 * Converts an Android Intent into a protobuf-style message by copying each non-null field into a
 * builder and setting a presence bit for it. The selector intent is converted by a recursive call
 * to toProto. Clip items go through getClipItemProto, which calls back into toProto, so nested
 * intents are converted at any depth. Before each write the builder's instance is made mutable
 * with copyOnWrite, and a repeated field is copied into a modifiable list before anything is
 * appended to it.
 */
package com.google.android.apps.userpanel.inapp;

import static java.util.Objects.requireNonNull;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Intent;

import java.util.Set;

import unnamed.ClipDataProto;
import unnamed.ClipDescriptionProto;
import unnamed.ClipItemProto;
import unnamed.ComponentNameProto;
import unnamed.MessageBuilder;
import unnamed.ProtoList;
import unnamed.ProtoMessage;
import unnamed.Timestamp;

/**
 * This class takes the data from an Intent, including its ClipData, and converts it to a proto
 */
public class IntentDataCreator {

  /**
   * Returns the builder rather than a built message, so callers build it themselves, as the
   * selector and clip-item paths do. The presence bits are action 1, data 2, type 4, flags 8,
   * package 0x10, component 0x20, selector 0x40 and clip data 0x80. An intent with only an action
   * and a package therefore gives bitField0 0x19.
   */
  final MessageBuilder toProto(Intent intent) {
    MessageBuilder resultProto = Timestamp.DEFAULT_INSTANCE.newBuilder();
    // A null intent yields an untouched builder with no presence bits set.
    if (intent == null) {
      return resultProto;
    }

    if (intent.getAction() != null) {
      String action = intent.getAction();
      // The builder starts from the default instance, which may not be mutable, so copyOnWrite
      // runs before the first write; the same guard comes before every later write.
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.bitField0 |= 1;
      intentProto.action = action;
    }
    if (intent.getData() != null) {
      String data = intent.getData().toString();
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.bitField0 |= 2;
      intentProto.data = data;
    }
    if (intent.getType() != null) {
      String type = intent.getType();
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.bitField0 |= 4;
      intentProto.type = type;
    }
    // Flags are recorded unconditionally, so bit 8 is set even when the flags value is 0.
    int flags = intent.getFlags();
    if (!resultProto.instance.isMutable()) {
      resultProto.copyOnWrite();
    }
    Timestamp flagsProto = (Timestamp) resultProto.instance;
    flagsProto.bitField0 |= 8;
    flagsProto.flags = flags;
    if (intent.getPackage() != null) {
      String packageName = intent.getPackage();
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.bitField0 |= 0x10;
      intentProto.packageName = packageName;
    }

    if (intent.getComponent() != null) {
      ComponentName componentName = intent.getComponent();
      // The component is assembled in its own builder and attached with bit 0x20 whenever one
      // exists, even if neither name part was set.
      MessageBuilder componentNameProto = ComponentNameProto.DEFAULT_INSTANCE.newBuilder();

      if (componentName.getPackageName() != null) {
        String packageName = componentName.getPackageName();
        if (!componentNameProto.instance.isMutable()) {
          componentNameProto.copyOnWrite();
        }
        ComponentNameProto component = (ComponentNameProto) componentNameProto.instance;
        component.bitField0 |= 1;
        component.packageName = packageName;
      }
      if (componentName.getClassName() != null) {
        String className = componentName.getClassName();
        if (!componentNameProto.instance.isMutable()) {
          componentNameProto.copyOnWrite();
        }
        ComponentNameProto component = (ComponentNameProto) componentNameProto.instance;
        component.bitField0 |= 2;
        component.className = className;
      }

      ComponentNameProto builtComponent = (ComponentNameProto) componentNameProto.build();
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.component = builtComponent;
      intentProto.bitField0 |= 0x20;
    }

    if (intent.getSelector() != null) {
      Intent childIntent = intent.getSelector();
      // The selector is converted by this same method and stored built, so a selector that has its
      // own selector nests further.
      MessageBuilder childIntentProto = toProto(childIntent);
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.selector = (Timestamp) childIntentProto.build();
      intentProto.bitField0 |= 0x40;
    }

    // Bit 0x80 is set whenever clip data exists, even when it has no description and no items.
    if (intent.getClipData() != null) {
      ClipData clipData = intent.getClipData();
      MessageBuilder clipDataProto = ClipDataProto.DEFAULT_INSTANCE.newBuilder();
      if (clipData.getDescription() != null) {
        ClipDescription clipDescription = clipData.getDescription();
        MessageBuilder clipDescriptionProto = ClipDescriptionProto.DEFAULT_INSTANCE.newBuilder();

        //Setting label
        if (clipDescription.getLabel() != null) {
          String label = clipDescription.getLabel().toString();
          if (!clipDescriptionProto.instance.isMutable()) {
            clipDescriptionProto.copyOnWrite();
          }
          ClipDescriptionProto description = (ClipDescriptionProto) clipDescriptionProto.instance;
          description.bitField0 |= 1;
          description.label = label;
        }

        //Setting MIME type
        for (int i = 0; i < clipDescription.getMimeTypeCount(); i++) {
          String mimeType = clipDescription.getMimeType(i);
          if (!clipDescriptionProto.instance.isMutable()) {
            clipDescriptionProto.copyOnWrite();
          }
          ClipDescriptionProto description = (ClipDescriptionProto) clipDescriptionProto.instance;
          // A null MIME type throws NullPointerException here instead of being stored.
          requireNonNull(mimeType);
          ProtoList mimeTypes = description.mimeTypes;
          // The list may be unmodifiable, so it is replaced with a mutable copy before the first
          // append.
          if (!mimeTypes.isModifiable()) {
            description.mimeTypes = ProtoMessage.mutableCopy(mimeTypes);
          }
          description.mimeTypes.add(mimeType);
        }

        ClipDescriptionProto builtDescription = (ClipDescriptionProto) clipDescriptionProto.build();
        if (!clipDataProto.instance.isMutable()) {
          clipDataProto.copyOnWrite();
        }
        ClipDataProto clipDataMessage = (ClipDataProto) clipDataProto.instance;
        clipDataMessage.description = builtDescription;
        clipDataMessage.bitField0 |= 1;
      }

      // The array has one slot per item, and getClipItemProto maps a null item to the default
      // instance, so every slot is filled before the append loop. Two items produce two list
      // entries in index order; zero items leave the list empty.
      ClipItemProto[] clipItemProtoArray = new ClipItemProto[clipData.getItemCount()];

      if (clipData.getItemCount() != 0) {
        //Setting ClipItem which is used to create the ClipData
        for (int i = 0; i < clipData.getItemCount(); i++) {
          ClipData.Item clipItem = clipData.getItemAt(i);
          clipItemProtoArray[i] = getClipItemProto(clipItem);
        }
      }

      for (ClipItemProto proto : clipItemProtoArray) {
        if (!clipDataProto.instance.isMutable()) {
          clipDataProto.copyOnWrite();
        }
        ClipDataProto clipDataMessage = (ClipDataProto) clipDataProto.instance;
        ProtoList items = clipDataMessage.items;
        if (!items.isModifiable()) {
          clipDataMessage.items = ProtoMessage.mutableCopy(items);
        }
        clipDataMessage.items.add(proto);
      }

      ClipDataProto builtClipData = (ClipDataProto) clipDataProto.build();
      if (!resultProto.instance.isMutable()) {
        resultProto.copyOnWrite();
      }
      Timestamp intentProto = (Timestamp) resultProto.instance;
      intentProto.clipData = builtClipData;
      intentProto.bitField0 |= 0x80;
    }

    //Setting categories
    if (intent.getCategories() != null) {
      // Categories come from a Set, so their order in the repeated field follows the set's
      // iteration order; a null category throws at requireNonNull.
      Set<String> strings = intent.getCategories();
      for (String string : strings) {
        if (!resultProto.instance.isMutable()) {
          resultProto.copyOnWrite();
        }
        Timestamp intentProto = (Timestamp) resultProto.instance;
        requireNonNull(string);
        ProtoList categories = intentProto.categories;
        if (!categories.isModifiable()) {
          intentProto.categories = ProtoMessage.mutableCopy(categories);
        }
        intentProto.categories.add(string);
      }
    }

    return resultProto;
  }

  // Converts a single ClipData item; a null item maps to the default instance.
  private ClipItemProto getClipItemProto(ClipData.Item clipItem) {
    if (clipItem == null) {
      return ClipItemProto.DEFAULT_INSTANCE;
    }
    MessageBuilder clipItemProto = ClipItemProto.DEFAULT_INSTANCE.newBuilder();
    // The presence bits here are HTML text 1, nested intent 2, text 4 and URI 8. An item with only
    // text and a URI gives bitField0 0xC.
    if (clipItem.getHtmlText() != null) {
      String htmlText = clipItem.getHtmlText();
      if (!clipItemProto.instance.isMutable()) {
        clipItemProto.copyOnWrite();
      }
      ClipItemProto item = (ClipItemProto) clipItemProto.instance;
      item.bitField0 |= 1;
      item.htmlText = htmlText;
    }
    if (clipItem.getIntent() != null) {
      // A nested intent goes back through toProto, so an item's intent can carry its own selector
      // or clip data.
      MessageBuilder itemIntentProto = toProto(clipItem.getIntent());
      if (!clipItemProto.instance.isMutable()) {
        clipItemProto.copyOnWrite();
      }
      ClipItemProto item = (ClipItemProto) clipItemProto.instance;
      item.intent = (Timestamp) itemIntentProto.build();
      item.bitField0 |= 2;
    }
    if (clipItem.getText() != null) {
      // Text and the URI are stored in their toString form.
      String text = clipItem.getText().toString();
      if (!clipItemProto.instance.isMutable()) {
        clipItemProto.copyOnWrite();
      }
      ClipItemProto item = (ClipItemProto) clipItemProto.instance;
      item.bitField0 |= 4;
      item.text = text;
    }
    if (clipItem.getUri() != null) {
      String uri = clipItem.getUri().toString();
      if (!clipItemProto.instance.isMutable()) {
        clipItemProto.copyOnWrite();
      }
      ClipItemProto item = (ClipItemProto) clipItemProto.instance;
      item.bitField0 |= 8;
      item.uri = uri;
    }
    return (ClipItemProto) clipItemProto.build();
  }
}
