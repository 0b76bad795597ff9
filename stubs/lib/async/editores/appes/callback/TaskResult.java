// Stand-in type of the maker's task library (lib.async.editores.appes.callback).
package lib.async.editores.appes.callback;

public class TaskResult {
}
