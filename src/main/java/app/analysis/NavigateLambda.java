package app.analysis;

import J2.Producer;

import c.NavController;

import e.NavCommand;

import f.HomeDestination;
import f.PickerDestination;

import kotlin.Unit;

/**
 * Producer that navigates; kinds 0 and 4 and above go home, kinds 1 to 3 go to the picker.
 */
public final class NavigateLambda implements Producer {
    public final int kind;
    public final NavController navController;

    public NavigateLambda(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    HomeDestination destination = HomeDestination.INSTANCE;
                    NavCommand command = new NavCommand();
                    command.target = destination;
                    // Each call builds a fresh command with its target before launching it.
                    navController.launch(command);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PickerDestination destination = PickerDestination.INSTANCE;
                    NavCommand command = new NavCommand();
                    command.target = destination;
                    navController.launch(command);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PickerDestination destination = PickerDestination.INSTANCE;
                    NavCommand command = new NavCommand();
                    command.target = destination;
                    navController.launch(command);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PickerDestination destination = PickerDestination.INSTANCE;
                    NavCommand command = new NavCommand();
                    command.target = destination;
                    navController.launch(command);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeDestination destination = HomeDestination.INSTANCE;
                    NavCommand command = new NavCommand();
                    command.target = destination;
                    navController.launch(command);
                    return Unit.INSTANCE;
                }
        }
    }
}
