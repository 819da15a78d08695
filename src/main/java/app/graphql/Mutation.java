/*
 * Marks operations as mutations, the only kind OperationClient.execute accepts.
 */
package app.graphql;

public interface Mutation<D extends Mutation.MutationData> extends Operation<D> {

    public static interface MutationData extends Operation.OperationData {
    }
}
