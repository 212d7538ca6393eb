package app.player;

import android.view.View;

import components.DescriptorBuilders;

import functions.Function0;
import functions.Function1;

import internal.EnumTypeDescriptor;
import internal.GeneratedDescriptor;

import lang.Unit;

import runtime.ListState;
import runtime.MutableState;

import serial.Descriptor;
import serial.DescriptorKind;

/**
 * What first and second hold depends on kind, and each branch casts them. A value of the wrong
 * type throws ClassCastException when invoked. Kind 0 scrolls a list; kind 1 builds descriptors;
 * kind 2 runs two callbacks; any higher kind plays a click and reports an action.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final int argument;
    public final Object first;
    public final Object second;

    public ActionRunner(int argument, Function0 second, Function1 first) {
        this.kind = 2;
        this.first = first;
        this.argument = argument;
        this.second = second;
    }

    public ActionRunner(View first, Function1 second, int argument) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.argument = argument;
    }

    /**
     * kind is taken as given. Any value above 2 lands in the View branch.
     */
    public ActionRunner(Object first, int argument, Object second, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int index = this.argument;
                ListState listState = (ListState) this.first;
                MutableState mutableState = (MutableState) this.second;
                // Scroll first, then clear the flag.
                listState.scrollTo(index);
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                GeneratedDescriptor descriptor = (EnumTypeDescriptor) this.second;
                int count = this.argument;
                // A negative count throws NegativeArraySizeException. A count above
                // elementNames.length throws ArrayIndexOutOfBoundsException. Example: str "Mode",
                // names {"A","B"}, count 2 gives "Mode.A", "Mode.B".
                Descriptor[] result = new Descriptor[count];
                for (int i = 0; i < count; i++) {
                    result[i] = DescriptorBuilders.build(str + "." + descriptor.elementNames[i], DescriptorKind.MEMBER, new Descriptor[0]);
                }
                return result;
            case 2:
                Function1 valueCallback = (Function1) this.first;
                Function0 callback = (Function0) this.second;
                // The value callback always runs before the plain callback.
                valueCallback.invoke(Integer.valueOf(this.argument));
                callback.invoke();
                return Unit.INSTANCE;
            default:
                View view = (View) this.first;
                Function1 callback2 = (Function1) this.second;
                int action = this.argument;
                // Sound effect 0 is the click constant. It plays before the callback runs.
                view.playSoundEffect(0);
                callback2.invoke(Integer.valueOf(action));
                return Unit.INSTANCE;
        }
    }
}
